/*
 * The host contract for child screens. The layout and top bar getters return nullable values, so
 * callers must handle null.
 */
package ui.topbar.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import com.bravovik.remoteforhathway.topbar.TopBarView
import app.feature.Feature

/**
 * What child screens ask of the host activity: its root layout (dialogs are shown in it), its top
 * bar, and switching the shown feature.
 */
interface MainHost {
    fun rootLayout(): ConstraintLayout?

    fun topBar(): TopBarView?

    fun showSection(section: Feature)
}
