// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package descriptorutils

import names.ClassId

object DescriptorUtils {
    @JvmStatic
    fun classIdOf(descriptor: Any?): ClassId? = null
}
