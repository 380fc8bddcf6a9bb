/*
 * Suspend lambda that dismisses the connection activity's settings renderer, if the activity has
 * one. The body does not suspend and returns Unit, and create copies the captured activity into a
 * fresh instance for each launch.
 */
package app.connect.ui;

import com.bravovik.remoteforhathway.connect.ConnectionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.overlay.SettingsRenderer;

import util.ResultUtils;

public final class DismissLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance on the given continuation and runs its body at once with Unit as
        // the resumed value.
        obj = ((DismissLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        SettingsRenderer renderer = activity.getSettingsRenderer();
        // getSettingsRenderer may give null, and then the coroutine completes without dismissing
        // anything.
        if (renderer != null) {
            SettingsRenderer.dismiss(renderer, false, null, 3);
        }
        return Unit.INSTANCE;
    }

    public DismissLoadingCoroutine(ConnectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissLoadingCoroutine(activity, continuation);
    }
}
