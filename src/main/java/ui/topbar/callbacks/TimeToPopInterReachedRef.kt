/*
 * Callback that, when invoked, sets the activity's isTimeToPopInterReached flag to true.
 */
package ui.topbar.callbacks

class TimeToPopInterReachedRef(private val fragment: RemoteHostActivity) :
    () -> Unit {
    override fun invoke() {
        fragment.isTimeToPopInterReached = true
    }
}
