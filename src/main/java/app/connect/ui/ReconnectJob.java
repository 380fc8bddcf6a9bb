/*
 * A coroutine body that calls ConnectClickHandler in mode 2 on the root view of the activity's
 * binding and then completes without suspending. Each invoke builds a fresh instance through
 * create and starts it with Unit, so the instance handed to a launcher is only a template.
 */
package app.connect.ui;

import com.bravovik.remoteforhathway.connect.ConnectionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.ResultUtils;

/**
 * Back on the connection screen: connects again to the same device, from the connecting page.
 */
public final class ReconnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionActivity activity;

    public ReconnectJob(ConnectionActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconnectJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        new ConnectClickHandler(2, activity).invoke(activity.binding.getRoot());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectJob(activity, continuation);
    }
}
