// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package reflectjava

import names.FqName

class ReflectJavaField(val member: java.lang.reflect.Field)

class ReflectJavaClass(val klass: Class<*>) {
    fun fqName(): FqName = FqName(klass.name)
}
