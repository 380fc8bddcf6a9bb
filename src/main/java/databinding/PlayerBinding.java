/*
 * Wraps the three player keys of the cast gallery: bind takes an already inflated view, looks each
 * key up by id and keeps them with the root for getRoot.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of the cast gallery's player keys (rewind, play/pause, fast-forward). */
public final class PlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final AppCompatImageView playPauseView;
    @NonNull
    public final AppCompatImageView fastForwardView;
    @NonNull
    public final AppCompatImageView rewindView;

    private PlayerBinding(@NonNull ConstraintLayout root, @Nullable AppCompatImageView playPauseView,
                          @NonNull AppCompatImageView fastForwardView, @NonNull AppCompatImageView rewindView) {
        this.root = root;
        this.playPauseView = playPauseView;
        this.fastForwardView = fastForwardView;
        this.rewindView = rewindView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View view) {
        // The passed view is cast to ConstraintLayout, so it must be the layout's root.
        // findViewById searches that view and its descendants. None of the lookups is checked, so
        // an id the layout lacks leaves that field null, which playPauseView is declared to allow.
        return new PlayerBinding((ConstraintLayout) view, view.findViewById(R.id.playPauseView),
                view.findViewById(R.id.fastForwardView), view.findViewById(R.id.rewindView));
    }
}
