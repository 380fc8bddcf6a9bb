/*
 * Suspend lambda that shows an ad for the connection activity through AdsController.
 * ConnectionStepRunnable's step 3 launches it in the activity's lifecycle scope, and the body runs
 * to completion in one step without suspending.
 */
package app.connect.ui;

import ads.AdsController;

import com.bravovik.remoteforhathway.connect.ConnectionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.ResultUtils;

public final class ConnectStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, then runs the body
        // once with Unit as the resumed value.
        obj = ((ConnectStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AdsController.showAd(activity);
        return Unit.INSTANCE;
    }

    public ConnectStartCoroutine(ConnectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured activity into the new instance, so each launch has its own
        // continuation but the same screen.
        return new ConnectStartCoroutine(activity, continuation);
    }
}
