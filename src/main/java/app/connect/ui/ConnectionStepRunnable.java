/*
 * Runs one stage of the connection screen's UI on a ConnectionActivity, picked by the step code
 * given at construction, so one class can be posted as a Runnable for every stage. Codes 0, 2 and
 * 4 load the illu_connection_failed, illu_connected and illu_connecting drawables into the
 * illustration. Code 1 puts the check into the ring, relabels the action button as close and fades
 * the ring in. Code 3 launches ConnectStartCoroutine, and any other code calls the activity's
 * proceed.
 */
package app.connect.ui;

import adload.AppUtilsKt;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import bindings.ConnectionBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;

import util.Checks;

public final class ConnectionStepRunnable implements Runnable {
    /**
     * Picks the branch in run. Values outside 0 to 4 fall to the default branch, so 5 and -1 both
     * end in proceed.
     */
    public final int step;
    public final ConnectionActivity activity;

    public ConnectionStepRunnable(ConnectionActivity activity, final int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConnectionActivity activity = this.activity;
        switch (this.step) {
            case 0: {
                Checks.requireNotNullParam(activity, "this$0");
                // Glide refuses to start a load for a destroyed activity, so the step is dropped
                // when the runnable fires after the screen has gone.
                if (activity.isDestroyed()) {
                    return;
                }
                RequestBuilder requestBuilder = Glide.with(activity).load(R.drawable.illu_connection_failed);
                ConnectionBinding binding = activity.binding;
                // binding is read from the activity each time. If it is not set yet, the step ends
                // in throwUninitialized instead of loading into a missing view.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                requestBuilder.into((AppCompatImageView) binding.illustrationIV);
                break;
            }
            case 1: {
                Checks.requireNotNullParam(activity, "this$0");
                RequestBuilder requestBuilder = Glide.with(activity).load(R.drawable.check);
                ConnectionBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                requestBuilder.into((AppCompatImageView) binding.ringIV);
                // Every use reads activity.binding again and checks it again, so each read in this
                // branch must find the binding set.
                ConnectionBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding2.actionButton.setText(R.string.close);
                ConnectionBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                AppCompatImageView ringIV = (AppCompatImageView) binding3.ringIV;
                Checks.requireNotNullValue(ringIV, "binding.ringIV");
                // The fade-in starts only after the check image is queued and the button text has
                // changed.
                AppUtilsKt.fadeIn(ringIV, 0L, null, 15);
                break;
            }
            case 2: {
                Checks.requireNotNullParam(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                RequestBuilder requestBuilder = Glide.with(activity).load(R.drawable.illu_connected);
                ConnectionBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                requestBuilder.into((AppCompatImageView) binding.illustrationIV);
                final String string = activity.getString(R.string.connected);
                Checks.requireNotNullValue(string, "getString(R.string.connected)");
                // The status banner gets the connected text first, and then the description
                // switches to the your_connected_to wording.
                activity.showStatus(string, null);
                ConnectionBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding2.descriptionTV.setText(R.string.your_connected_to);
                break;
            }
            case 3: {
                Checks.requireNotNullParam(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                // Ties the ad coroutine to the activity's lifecycle scope, so it does not outlive
                // the screen that shows the ad.
                Checks.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(activity), null, new ConnectStartCoroutine(activity, null), 3);
                break;
            }
            case 4: {
                Checks.requireNotNullParam(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                RequestBuilder requestBuilder = Glide.with(activity).load(R.drawable.illu_connecting);
                ConnectionBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                requestBuilder.into((AppCompatImageView) binding.illustrationIV);
                break;
            }
            default:
                Checks.requireNotNullParam(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                // Reached only for codes other than 0 to 4, and skipped like the other steps once
                // the activity is destroyed.
                activity.proceed();
                break;
        }
    }
}
