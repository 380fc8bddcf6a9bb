/*
 * Pairs the device section's root with its disconnect option row; the caller hands in both.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bravovik.remoteforhathway.viewsused.settings.SettingsListItemArrow;

/** View binding of settings_section_device; SettingsAdapter looks its views up and builds it. */
public final class DeviceSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SettingsListItemArrow disconnectDeviceOption;

    /**
     * Stores the two views as given, without looking anything up.
     */
    public DeviceSectionBinding(@NonNull ConstraintLayout root, @NonNull SettingsListItemArrow disconnectDeviceOption) {
        this.root = root;
        this.disconnectDeviceOption = disconnectDeviceOption;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
