/*
 * Lists the keys in a fixed bank order: general, media, navigation, volume, channel, with each
 * bank's keys in the order shown. find rebuilds the whole catalogue and scans it bank by bank,
 * returning the first match. Keys are compared exactly, so casing matters: "VOLUP" gives the Vol +
 * item and "volup" gives null.
 */
package app.topstrip

import com.bravovik.remoteforhathway.R
import topstrip.StripBankTitle
import topstrip.StripItemImageAndLabelType
import topstrip.StripItemLabelType
import topstrip.UserStripItem

/**
 * The keys the user can put on the top strip, bank by bank; labels are unique, keys are what the
 * box is sent.
 */
object StripCatalog {
    /**
     * Builds new maps and lists on every call, so a caller may change the result without affecting
     * later calls. linkedMapOf keeps the banks in insertion order.
     */
    fun banks(): LinkedHashMap<StripBankTitle, ArrayList<UserStripItem>> = linkedMapOf(
        StripBankTitle.general to arrayListOf(
            StripItemLabelType("Power", "general_power"),
            StripItemLabelType("Input", "input_src"),
            StripItemLabelType("Home", "HOME"),
            StripItemLabelType("Back", "BACK")
        ),
        StripBankTitle.media to arrayListOf(
            StripItemImageAndLabelType(R.drawable.media_vcr_play, "Play", "PLAY"),
            StripItemImageAndLabelType(R.drawable.media_vcr_pause, "Pause", "PAUSE"),
            StripItemImageAndLabelType(R.drawable.media_vcr_rewind, "Rewind", "REWIND"),
            StripItemImageAndLabelType(R.drawable.media_vcr_ff, "Forward", "FASTFORWARD")
        ),
        StripBankTitle.navigation to arrayListOf(
            StripItemLabelType("Up", "UP"),
            StripItemLabelType("Down", "DOWN"),
            StripItemLabelType("Left", "LEFT"),
            StripItemLabelType("Right", "RIGHT"),
            StripItemLabelType("OK", "SELECT")
        ),
        StripBankTitle.volume to arrayListOf(
            StripItemLabelType("Vol +", "VOLUP"),
            StripItemLabelType("Vol -", "VOLDOWN"),
            StripItemLabelType("Mute", "mute")
        ),
        StripBankTitle.channel to arrayListOf(
            StripItemLabelType("CH+", "channel_chan_up"),
            StripItemLabelType("CH-", "channel_chan_down")
        )
    )

    /** The catalogue's item for a key, or null. */
    fun find(key: String): UserStripItem? = banks().values.flatten().firstOrNull { it.key == key }
}
