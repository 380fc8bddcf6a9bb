// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function with another shape): only what its callers use.
package metadata;

/** ~ kotlin-reflect's ProtoBuf.Function: the callers only pass it on. */
public interface FunctionProto {
}
