// Stand-in for kotlinx.coroutines' internal Symbol (not reachable from app Kotlin code) that util/MiscUtils.kt names.
package coroutinesupport

/** A named marker value. */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
