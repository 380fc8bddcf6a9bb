package errors

/** Raises the given error (or an IllegalStateException describing it). */
object ErrorUtils {
    @JvmStatic
    fun raise(error: Any): Nothing = throw (error as? Throwable ?: IllegalStateException(error.toString()))
}
