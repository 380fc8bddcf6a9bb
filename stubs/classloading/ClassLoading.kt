// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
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
