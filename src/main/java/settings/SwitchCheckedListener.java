package settings;

import com.bravovik.remoteforhathway.addtomodulesssss.views.iOSSwitchView;

/**
 * The settings switches' checked listener (kind 24): saves the switch state under the preference
 * key held in the view's tag.
 */
public final class SwitchCheckedListener implements iOSSwitchView.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SwitchCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(iOSSwitchView view, boolean checked) {
        com.google.android.gms.common.api.internal.a_2.j().putBoolean((String) view.getTag(), checked);
    }
}
