package flows

/** A flow of screens: it can start over, tell its current screen and go on once that is ready. */
interface FlowController {
    fun reset()

    fun currentScreen(): Any?

    fun resume()
}
