/*
 * Click listener for the settings list, where action selects what a click does. Actions 0 to 4 act
 * on the SettingsActivity stored as the adapter's callback. In order, they open the remove-ads
 * screen, launch a coroutine in its lifecycle scope, open the developer's store page, show an ad,
 * or open the form screen. Any other value toggles the switch inside the clicked row and reports
 * the new state to the adapter.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.iOSSwitchView;
import com.bravovik.remoteforhathway.form.FormActivity;
import com.bravovik.remoteforhathway.removeads.RemoveAdsActivity;
import com.bravovik.remoteforhathway.settings.SettingsActivity;

import ads.AdsController;
import util.Checks;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its callback must be a SettingsActivity for actions 0 to 4, because each of those branches
     * casts it.
     */
    public final SettingsAdapter adapter;

    public SettingsClickListener(SettingsAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SettingsAdapter settingsAdapter = this.adapter;
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                SettingsActivity settingsActivity = (SettingsActivity) settingsAdapter.callback;
                // The result is discarded. The call only makes a null activity throw
                // NullPointerException here rather than later.
                settingsActivity.getClass();
                settingsActivity.startActivity(new Intent(settingsActivity, RemoveAdsActivity.class));
                return;
            case 1:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                SettingsActivity settingsActivity2 = (SettingsActivity) settingsAdapter.callback;
                settingsActivity2.getClass();
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                Checks.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity2), null, new SettingsRenderCoroutine(settingsActivity2, null), 3);
                return;
            case 2:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                Context context = (SettingsActivity) settingsAdapter.callback;
                context.getClass();
                // Open the developer page in the store app, falling back to the browser
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://play.google.com/store/apps/dev?id=".concat("YOUR_DEVELOPER_ID"))));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/dev?id=".concat("YOUR_DEVELOPER_ID"))));
                }
                return;
            case 3:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                SettingsActivity settingsActivity3 = (SettingsActivity) settingsAdapter.callback;
                settingsActivity3.getClass();
                AdsController.showAd(settingsActivity3, null);
                return;
            case 4:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                SettingsActivity settingsActivity4 = (SettingsActivity) settingsAdapter.callback;
                settingsActivity4.getClass();
                settingsActivity4.startActivity(new Intent(settingsActivity4, FormActivity.class));
                return;
            default:
                Checks.checkNotNullParameter(settingsAdapter, "this$0");
                // The switch is looked up inside the clicked view, so the default action needs a
                // row containing R.id.switchView. Without one, the next line throws
                // NullPointerException.
                iOSSwitchView iosswitchview = (iOSSwitchView) view.findViewById(R.id.switchView);
                iosswitchview.setChecked(!iosswitchview.checked);
                // checked is read after setChecked, so onSwitchChecked receives the switch's state
                // after the toggle.
                settingsAdapter.onSwitchChecked.onChanged(iosswitchview, iosswitchview.checked);
                return;
        }
    }
}
