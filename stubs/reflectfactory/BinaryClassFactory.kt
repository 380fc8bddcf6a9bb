// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package reflectfactory

import runtimeclass.ReflectBinaryClass

object BinaryClassFactory {
    @JvmStatic
    fun create(klass: Class<*>): ReflectBinaryClass? = null
}
