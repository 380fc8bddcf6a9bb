package util.nullability

/**
 * Receiver lambda that always answers false.
 */
object FalseLambda : (Any) -> Boolean {
    /**
     * Ignores its argument, so it rejects every value.
     */
    override operator fun invoke(receiver: Any) = false
}
