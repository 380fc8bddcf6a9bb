package tracks

import java.io.Serializable

/**
 * A music track of the slideshow: its shown title ("My song"), file name ("my_song.mp3") and
 * extension ("mp3").
 */
data class Track(val title: String, val name: String, val ext: String) : Serializable
