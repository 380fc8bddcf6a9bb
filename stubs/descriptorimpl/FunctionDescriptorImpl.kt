// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package descriptorimpl

import descriptors.SourceElement
import names.Name
import storage.StorageManager

open class FunctionDescriptorImpl(val name: Name)

class SimpleFunctionDescriptorImpl(name: Name) : FunctionDescriptorImpl(name)

class EnumEntryClassDescriptor private constructor(
    val containingClass: Any?,
    val name: Name,
    val enumMemberNames: Any?,
    val annotations: Any?,
    val source: Any?,
) {
    companion object {
        /**
         * The storage manager is ignored; kotlin-reflect's create uses it for the entry's lazy
         * members.
         */
        @JvmStatic
        fun create(storageManager: StorageManager, enumClass: Any?, name: Name, enumMemberNames: Any?,
                   annotations: Any?, source: Any?): EnumEntryClassDescriptor =
            EnumEntryClassDescriptor(enumClass, name, enumMemberNames, annotations, source)
    }
}
