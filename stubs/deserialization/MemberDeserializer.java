// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer with another shape): only what its callers use.
package deserialization;

import metadata.FunctionProto;

/** ~ kotlin-reflect's MemberDeserializer: LoadFunctionReference calls loadFunction. */
public interface MemberDeserializer {
    Object loadFunction(FunctionProto proto);
}
