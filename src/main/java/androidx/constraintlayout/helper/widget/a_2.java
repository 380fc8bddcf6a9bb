package androidx.constraintlayout.helper.widget;

import app.media.BaseFragment;

import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter;

/**
 * The app's merged Runnable (kind picks the work; the target's type follows the kind):
 * 17 DeviceAsyncDiscovery: a background round of discovery that keeps My devices' addresses fresh;
 * 24 a BaseFragment's data is ready (onDataLoaded).
 * Other kinds (19, 25, 27) belong to their screens' owners: add them here.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                android.content.Context context = ((com.bravovik.remoteforhathway.adapters.smart.tools.DeviceAsyncDiscovery) target).context;
                new Thread(() -> new BoxAdapter(context).refreshSavedDevices(), "device-async-discovery").start();
                return;
            case 25:
                // app/instructional/DispatchLambda kind 3: the flow goes on with its current screen.
                ((flows.FlowController) target).resume();
                return;
            case 24:
                if (target instanceof BaseFragment) {
                    ((BaseFragment) target).onDataLoaded();
                }
                return;
            case 27:
                // ActionLambda kind 12: the contact form's content has faded out; the form closes.
                ((android.app.Activity) target).finish();
                return;
            default:
        }
    }
}
