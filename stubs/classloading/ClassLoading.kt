// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package classloading

object ClassLoading {
    @JvmStatic
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
