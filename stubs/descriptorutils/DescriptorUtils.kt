// kotlin-reflect internals in a package of their own (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what app/dialog/DispatchLambda.kt, ActionLambda and RemoteUtils call.
package descriptorutils

import metadata.descriptors.ClassDescriptor
import metadata.descriptors.ClassDescriptorImpl
import names.ClassId
import names.FqName

object DescriptorUtils {
    @JvmStatic
    fun classIdOf(descriptor: Any?): ClassId? = null

    /**
     * Uses toString; kotlin-reflect builds the name from the chain of containing declarations.
     */
    @JvmStatic
    fun fqNameUnsafe(descriptor: ClassDescriptor?): Any = descriptor.toString()

    /** Stand-in for kotlin-reflect's DescriptorUtils.getFqNameSafe. */
    @JvmStatic
    fun getFqNameSafe(descriptor: ClassDescriptorImpl?): FqName = FqName(descriptor.toString())
}
