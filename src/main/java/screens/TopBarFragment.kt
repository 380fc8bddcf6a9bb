package screens

/** A screen that binds the host's top bar to itself: any fragment. */
typealias TopBarFragment = androidx.fragment.app.Fragment
