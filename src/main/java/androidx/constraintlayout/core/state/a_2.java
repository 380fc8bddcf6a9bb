package androidx.constraintlayout.core.state;

import com.bravovik.remoteforhathway.addtomodulesssss.views.iOSSwitchView;

import settings.AppSettings;

/**
 * App listener (not the ConstraintLayout library's): kind 24 is the settings switches' checked
 * listener, which saves the switch state under the preference key held in the view's tag.
 */
public final class a_2 implements iOSSwitchView.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(iOSSwitchView view, boolean checked) {
        ((AppSettings) com.google.android.gms.common.api.internal.a_2.j()).putBoolean((String) view.getTag(), checked);
    }
}
