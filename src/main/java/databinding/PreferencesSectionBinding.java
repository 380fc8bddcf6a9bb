/*
 * Groups the preferences section root with its two switch rows, auto connect and vibration, handed
 * in already found through the public constructor; getRoot returns the section root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsListItemSwitch;

/** View binding of settings_section_preferences; SettingsAdapter looks its views up and builds it. */
public final class PreferencesSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SettingsListItemSwitch autoConnectOption;
    @NonNull
    public final SettingsListItemSwitch vibrationOption;

    /**
     * All three arguments are stored as given; nothing is looked up or checked here, so callers
     * must pass views from the same inflated section.
     */
    public PreferencesSectionBinding(@NonNull ConstraintLayout root, @NonNull SettingsListItemSwitch autoConnectOption, @NonNull SettingsListItemSwitch vibrationOption) {
        this.root = root;
        this.autoConnectOption = autoConnectOption;
        this.vibrationOption = vibrationOption;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
