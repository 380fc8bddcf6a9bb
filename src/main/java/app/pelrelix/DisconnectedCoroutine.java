/*
 * A two-argument suspend lambda that posts Disconnected to the view model's outcomeLiveData;
 * invoke makes a copy for the given continuation through create and runs it at once.
 */
package app.pelrelix;

import app.connection.status.Disconnected;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.ResultUtils;

/**
 * The box connection was lost: the smart remote's screen is told (Disconnected).
 */
public final class DisconnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmartConnectionViewModel host;

    public DisconnectedCoroutine(SmartConnectionViewModel host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisconnectedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // setValue delivers to active observers right away and must run on the main thread, so
        // this coroutine has to be resumed there.
        host.outcomeLiveData.setValue(Disconnected.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisconnectedCoroutine(host, continuation);
    }
}
