// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what its callers use.
package infer.types;

/** A kotlin-reflect type-system marker (types.model) that TypeOperations names: no member is called. */
public interface TypeCheckContext {
}
