package slideshow

import android.media.MediaPlayer

/**
 * The slideshow's music player: plays the chosen track while the slideshow is previewed.
 */
class MusicPlayer : MediaPlayer()
