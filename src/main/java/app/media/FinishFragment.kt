/*
 * Lets a cast screen run an optional ad before its data handling. Subclasses override adController
 * to show an ad and onAdDone to change what follows it.
 */
package app.media

/**
 * A cast screen that closes when its work is done (ActionLambda kind 8): first the interstitial of
 * its ad controller when it has one, then onAdDone.
 */
abstract class FinishFragment : BaseFragment() {

    /** Shows an ad and runs afterAd once it is closed. */
    fun interface AdController {
        fun show(afterAd: Runnable)
    }

    /** The screen's ads; none by default, so it finishes at once. */
    open fun adController(): AdController? = null

    /** The screen's work after the ad: what the data being loaded means for it. */
    open fun onAdDone() = onDataLoaded()
}
