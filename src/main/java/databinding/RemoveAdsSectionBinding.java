/*
 * Holds the remove ads section of the settings list: its root, an image, the button layout and the
 * container layout, all passed in already found; getRoot returns the root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of settings_section_remove_ads; SettingsAdapter looks its views up and builds it. */
public final class RemoveAdsSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView iv;
    @NonNull
    public final ConstraintLayout removeAdsBtn;
    @NonNull
    public final ConstraintLayout removeAdsContainer;

    /**
     * Nothing is looked up or null-checked here; the caller must pass views from one inflated
     * section.
     */
    public RemoveAdsSectionBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv, @NonNull ConstraintLayout removeAdsBtn, @NonNull ConstraintLayout removeAdsContainer) {
        this.root = root;
        this.iv = iv;
        this.removeAdsBtn = removeAdsBtn;
        this.removeAdsContainer = removeAdsContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
