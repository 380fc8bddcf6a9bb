package events

/**
 * What the user asked for in the session-state switch popup.
 */
enum class NavigationEvent {
    SWITCH,
    LEARN_MORE,
    CANCEL,
}
