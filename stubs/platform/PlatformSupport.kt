// Stand-in for a Kotlin stdlib internal (PlatformImplementations) that adload/AppUtils.kt names.
package platform

class PlatformSupport {
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
