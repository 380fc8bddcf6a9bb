/*
 * A click listener that opens one of the top bar's lists, chosen by a kind fixed at construction.
 */
package topbarui

import android.view.View
import com.bravovik.remoteforhathway.topbar.RecycleViewTag
import com.bravovik.remoteforhathway.topbar.TopBarView

/**
 * kind 0: the title opens (or closes) the features list; any other kind: the actions button opens
 * (or closes) the general actions list.
 */
class TopBarClickListener(private val view: TopBarView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 picks the features list; every other value, such as 1 or -1, picks the
        // capabilities list.
        when (kind) {
            0 -> view.setupRecycleView(RecycleViewTag.features)
            else -> view.setupRecycleView(RecycleViewTag.capabilities)
        }
    }
}
