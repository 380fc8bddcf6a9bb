/*
 * Top-strip presenter whose bindView first takes the given view out of edit mode. It then resets a
 * StripController if one is the first child of the host's root layout. To reach that layout, the
 * host is cast to TouchPadFragment and its binding is read. A null host, binding or root, or a
 * first child that is not a StripController, skips the reset and leaves only the edit-mode exit.
 */
package topstrip;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import databinding.LearnMoreInputBinding;

import app.topstrip.StripItemListener;
import app.topstrip.StripSelectionListener;

import app.topstrip.StripController;
import app.topstrip.StripView;
import app.topstrip.TopStripCallback;
import app.topstrip.TopStripListener;

import app.touchpad.TouchPadFragment;

import com.bravovik.remoteforhathway.topstrip.top.TopStripView;

public final class TopStripPresenter implements StripSelectionListener, StripItemListener, TopStripCallback, StripView {

    public TopStripHost host;

    public TopStripListener listener;

    public TopStripView topStripView;

    public final void bindView(TopStripView topStripView) {
        // Runs before any host lookup, so it happens even when host is null.
        topStripView.exitEditMode(false);
        // the first child of the host's root layout, if it is a strip controller, gets reset
        TopStripHost host = this.host;
        StripController stripController = null;
        if (host != null) {
            // This cast is unchecked, so a host that is not a TouchPadFragment throws
            // ClassCastException here.
            LearnMoreInputBinding binding = ((TouchPadFragment) host).binding;
            ConstraintLayout root = binding != null ? (ConstraintLayout) binding.getRoot() : null;

            if (root != null) {
                // firstOrNull yields null for a root with no children, and the instanceof test
                // below then rejects it.
                Object rootView = kotlin.sequences.SequencesKt.firstOrNull(ViewGroupKt.getChildren(root));
                stripController = (rootView instanceof StripController) ? (StripController) rootView : null;
            }

        }
        if (stripController != null) {
            stripController.resetState();
        }
    }
}
