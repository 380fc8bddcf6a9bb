/*
 * Dispatches one run call on kind, casting target to the type that kind requires. A kind without a
 * case, including 19, returns without doing anything. Every case runs on the caller's thread
 * except 17, which starts a named background thread so the network round does not block the
 * caller.
 */
package callbacks;

import app.media.BaseFragment;

import com.bravovik.remoteforhathway.adapters.smart.BoxAdapter;

/**
 * One Runnable for several callers (kind picks the work; the target's type follows the kind):
 * 17 DeviceAsyncDiscovery: a background round of discovery that keeps My devices' addresses fresh;
 * 24 a BaseFragment's data is ready (onDataLoaded); 25 a flow goes on; 27 the contact form closes.
 * Kind 19 (DragHandleView's collapse) does nothing.
 */
public final class RunnableLambda implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                // Only the context is read on the calling thread. The BoxAdapter is built on the
                // new thread, where refreshSavedDevices blocks for the whole discovery window.
                android.content.Context context = ((com.bravovik.remoteforhathway.adapters.smart.tools.DeviceAsyncDiscovery) target).context;
                new Thread(() -> new BoxAdapter(context).refreshSavedDevices(), "device-async-discovery").start();
                return;
            case 25:
                // app/instructional/DispatchLambda kind 3: the flow goes on with its current screen.
                ((flows.FlowController) target).resume();
                return;
            case 24:
                // Kind 24 is the only case that checks the type first, so a target that is not a
                // BaseFragment is skipped without an exception.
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
