/*
 * A fixed table from a main screen's ordinal to its start path number.
 */
package startup

/** Which start path each main screen (by ordinal) takes in ActionLambda kind 23. */
object MainScreenMappings {

    /**
     * Indexed by ordinal: ordinal 0 gives 1 and ordinal 4 gives 5.
     */
    @JvmField
    val mapping = intArrayOf(1, 2, 3, 4, 5)
}
