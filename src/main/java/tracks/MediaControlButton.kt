/*
 * Three button states, each with a fixed int tag for its view.
 */
package tracks

/**
 * The track preview's play/pause button, by the tag its icon view carries.
 */
enum class MediaControlButton(val tag: Int) {
    STOP(1), PLAY(2), PAUSE(3)
}
