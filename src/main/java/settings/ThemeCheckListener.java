/*
 * Radio-group listener that turns the chosen theme button into a stored UI mode and then shows a
 * confirmation dialog over the settings screen. The mode is saved under the key "current_ui_mode"
 * before the dialog is built. The dialog's illustration depends on that mode.
 */
package settings;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.settings.SettingsActivity;

import app.slideshow.ActionHandlers;
import bindings.SettingsBinding;
import app.dialog.CentralImageDialogView;
import app.ui.AppUtils;
import app.overlay.SettingsRenderer;
import util.Checks;

public final class ThemeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsAdapter adapter;

    public ThemeCheckListener(SettingsAdapter settingsAdapter) {
        this.adapter = settingsAdapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SettingsAdapter settingsAdapter = this.adapter;
        Checks.checkNotNullParameter(settingsAdapter, "this$0");
        // This reads the group's checked id rather than checkedId. Day gives 1 and night gives 2.
        // Anything else, including -1 when nothing is checked, gives -1, and that value is also
        // saved.
        int mode = group.getCheckedRadioButtonId() == R.id.dayThemeRB ? 1 : group.getCheckedRadioButtonId() == R.id.nightThemeRB ? 2 : -1;
        SettingsActivity settingsActivity = (SettingsActivity) settingsAdapter.callback;
        settingsActivity.getClass();
        com.google.android.gms.common.api.internal.a_2.j().saveInt(mode, "current_ui_mode");
        CentralImageDialogView appDialog = AppUtils.buildImageDialog(settingsActivity, R.string.change_theme_title,
                mode == 1 ? R.drawable.illu_exit_night_mode : R.drawable.illu_exit_day_mode, R.string.ok, ActionHandlers.acceptSignInAction);
        SettingsBinding binding = settingsActivity.binding;
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            // throw null ensures this branch never continues, even if the helper returns.
            throw null;
        }
        ConstraintLayout root = binding.root;
        Checks.checkNotNullExpressionValue(root, "binding.root");
        SettingsRenderer.show(appDialog, root, false, null, 6);
    }
}
