/*
 * Holds the about section's root and its three arrow rows as final, non-null fields. It has no
 * inflate or bind method, so whoever builds it must pass views already found.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsListItemArrow;

/** View binding of settings_section_about; SettingsAdapter looks its views up and builds it. */
public final class AboutSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SettingsListItemArrow contactUsOption;
    @NonNull
    public final SettingsListItemArrow otherAppsOption;
    @NonNull
    public final SettingsListItemArrow rateUsOption;

    /**
     * Fields are set once here and never reassigned.
     */
    public AboutSectionBinding(@NonNull ConstraintLayout root, @NonNull SettingsListItemArrow contactUsOption, @NonNull SettingsListItemArrow otherAppsOption, @NonNull SettingsListItemArrow rateUsOption) {
        this.root = root;
        this.contactUsOption = contactUsOption;
        this.otherAppsOption = otherAppsOption;
        this.rateUsOption = rateUsOption;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
