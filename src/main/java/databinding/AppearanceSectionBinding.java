/*
 * Carries the appearance section's root, its RadioGroup and the three theme RadioButtons, all
 * supplied by the caller.
 */
package databinding;

import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of settings_section_appearance; SettingsAdapter looks its views up and builds it. */
public final class AppearanceSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The group that holds the three buttons below; RadioGroup unchecks the others when one of its
     * direct RadioButton children is checked.
     */
    @NonNull
    public final RadioGroup appearanceRadioGroup;
    @NonNull
    public final AppCompatRadioButton automaticModeRB;
    @NonNull
    public final AppCompatRadioButton dayThemeRB;
    @NonNull
    public final AppCompatRadioButton nightThemeRB;

    /**
     * Does no lookups or checks of its own: the views arrive already found, and how they relate in
     * the layout is not verified here.
     */
    public AppearanceSectionBinding(@NonNull ConstraintLayout root, @NonNull RadioGroup appearanceRadioGroup, @NonNull AppCompatRadioButton automaticModeRB, @NonNull AppCompatRadioButton dayThemeRB, @NonNull AppCompatRadioButton nightThemeRB) {
        this.root = root;
        this.appearanceRadioGroup = appearanceRadioGroup;
        this.automaticModeRB = automaticModeRB;
        this.dayThemeRB = dayThemeRB;
        this.nightThemeRB = nightThemeRB;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
