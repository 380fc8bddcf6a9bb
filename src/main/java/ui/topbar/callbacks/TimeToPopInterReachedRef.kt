package ui.topbar.callbacks

class TimeToPopInterReachedRef(private val f: AdsFragment) :
    () -> Unit {
    override fun invoke() {
        // Only ever sets the flag to true; it is never cleared here.
        f.isTimeToPopInterReached = true
    }
}
