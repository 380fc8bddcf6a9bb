package pages

/** A page shown in a host activity: any fragment. */
typealias PageFragment = androidx.fragment.app.Fragment
