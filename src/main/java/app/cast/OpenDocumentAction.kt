/*
 * A callback that opens FileCastFragment in place of the current fragment and passes the picked
 * document in its arguments. It does nothing once the source fragment has lost its activity. The
 * change is added to the back stack, so Back undoes the switch.
 */
package app.cast

import android.os.Bundle
import android.view.View
import app.document.FileCastFragment
import app.media.DocumentAsset
import com.bravovik.remoteforhathway.R

/**
 * Run once the top bar is shown after a document was picked: opens the document viewer with the
 * asset under "file_asset".
 */
class OpenDocumentAction(val source: CastSelectionFragment, val asset: DocumentAsset, val mode: Int) : () -> Unit {
    override fun invoke() {
        val act = source.activity ?: return
        // In right-to-left layouts the slide directions are mirrored: the new screen enters from
        // the left there and from the right otherwise. The last two animations play when Back pops
        // the change.
        val rtl = act.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val bundle = Bundle().apply { putSerializable("file_asset", asset) }
        // The new fragment is added under the tag "curr_frag", so it can be found by that tag.
        act.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        if (rtl) R.anim.fragment_switch_enter_from_left else R.anim.fragment_switch_enter_from_right,
                        if (rtl) R.anim.fragment_switch_exit_to_right else R.anim.fragment_switch_exit_to_left,
                        if (rtl) R.anim.fragment_switch_enter_from_right else R.anim.fragment_switch_enter_from_left,
                        if (rtl) R.anim.fragment_switch_exit_to_left else R.anim.fragment_switch_exit_to_right
                )
                .replace(R.id.fragmentContainerView, FileCastFragment::class.java, bundle, "curr_frag")
                .addToBackStack("file_cast_fragment")
                .commit()
    }
}
