// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package deserialization;

import metadata.FunctionProto;

/** ~ kotlin-reflect's MemberDeserializer: LoadFunctionReference calls loadFunction. */
public interface MemberDeserializer {
    Object loadFunction(FunctionProto proto);
}
