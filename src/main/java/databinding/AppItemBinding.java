/*
 * Groups the root, icon and title of an app row, so that one holder type can serve two row
 * layouts, told apart by kind.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of an app row (kind 0: app_selection_all_apps_list_item, 1: the recent apps' row). */
public final class AppItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView iv;
    @NonNull public final AppCompatTextView titleTV;
    /**
     * Records which layout the views came from: 0 for the all-apps list item, 1 for the recent
     * apps' row. This class never reads it.
     */
    public final int kind;

    /**
     * Public and with no lookups: the caller finds the views itself and passes them in.
     */
    public AppItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv, @NonNull AppCompatTextView titleTV, int kind) {
        this.root = root;
        this.iv = iv;
        this.titleTV = titleTV;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
