package navigation

/** The page the learn-more screen opens on: one per session state. */
typealias LearnMoreState = SessionState
