package navigation

/**
 * The app's main screens, by the name saved as "last_opened_main_vc". Each is handled as its number
 * (1 to 5, in this order), which ActionLambda maps through MainScreenMappings.
 */
object MainScreens {

    private val names = arrayOf("REMOTE_SELECT", "SEARCH", "SMART_REMOTE", "IR_REMOTE", "IR_INPUT_REMOTE")

    /** The screen's number; an unknown name throws IllegalArgumentException. */
    @JvmStatic
    fun valueOf(name: String): Int {
        val index = names.indexOf(name)
        if (index < 0) throw IllegalArgumentException("No main screen $name")
        return index + 1
    }
}
