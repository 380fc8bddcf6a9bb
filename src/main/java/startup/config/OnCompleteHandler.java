/*
 * Task completion listener whose kind picks one of two jobs and whose untyped target matches that
 * job. Kind 0 treats the target as an optional DoneClickCallback and reports TRUE or FALSE for the
 * task's success. Any other kind treats the target as a RootActivity. On failure it shows the
 * sign-in error dialog unless the activity is destroyed; on success it prints a line and calls
 * initializeAndStart. A target of the wrong type for its kind makes the cast throw
 * ClassCastException.
 */
package startup.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.startup.RootActivity;

import app.dialog.DialogConstants;
import app.slideshow.ActionHandlers;
import app.ui.AppUtils;

import util.Checks;

import callbacks.DoneClickCallback;

public final class OnCompleteHandler implements OnCompleteListener {

    public final int kind;

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // A null callback is allowed; the task's outcome is then not reported anywhere.
                DoneClickCallback callback = (DoneClickCallback) this.target;
                Checks.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                    Boolean result = (Boolean) task.getResult();
                    return;
                } else if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            // Every kind other than 0 lands here, not only 1.
            default:
                RootActivity rootActivity = (RootActivity) this.target;
                int initialValue = RootActivity.INITIAL_VALUE;
                Checks.checkNotNullParameter(rootActivity, "this$0");
                Checks.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    if ((exception != null ? exception.getLocalizedMessage() : null) != null) {
                        Throwable exception2 = task.getException();
                        Checks.checkNotNull(exception2 != null ? exception2.getLocalizedMessage() : null);
                    }
                    // A destroyed activity cannot show a dialog, so in that case the failure ends
                    // without one.
                    if (!rootActivity.isDestroyed()) {
                        int dialogStyle = DialogConstants.DEFAULT_VALUE;
                        AppUtils.buildImageDialog(rootActivity, R.string.error_signin, R.drawable.illu_error, null, ActionHandlers.signInRequired);
                        return;
                    }
                    return;
                }
                System.out.println((Object) "signInAnonymously:success");
                // Runs only after a successful task.
                rootActivity.initializeAndStart();
                return;
        }
    }

    /**
     * RemoteConfigLoader.fetchRemoteConfig passes its callback here with kind 0.
     */
    public OnCompleteHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;
}
