package dialogs

/** Holds the dialog a screen shows now; cleared when it is dismissed. */
class DialogSlot {
    var dialog: Any? = null
}
