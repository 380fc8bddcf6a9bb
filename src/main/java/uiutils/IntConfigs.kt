/*
 * Holds two values, each computed by its provider on first read and then cached.
 */
package uiutils

import animation.LazyValueProvider

/** Screen sizes, read once: primary the height, secondary the width (in pixels). */
object IntConfigs {
    @JvmField
    val primary: Lazy<Any> = lazy(LazyValueProvider.NINE)

    @JvmField
    val secondary: Lazy<Any> = lazy(LazyValueProvider.TEN)
}
