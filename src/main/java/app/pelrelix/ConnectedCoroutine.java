/*
 * A two-argument suspend lambda that logs, under the SmartRemote tag, whether this is the first
 * connection or a repeat one, naming the device from App.appServices. invoke builds a fresh copy
 * bound to the given continuation through create and runs its body at once; create copies the
 * captured activity and outcome.
 */
package app.pelrelix;

import android.util.Log;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity;

import app.connection.status.ConnectOutcome;
import app.connection.status.ConnectedToDevice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.ResultUtils;

/**
 * The smart remote is connected to the box: the connection is noted for the screen.
 */
public final class ConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmartPelreLixActivity activity;
    public final ConnectOutcome outcome;

    public ConnectedCoroutine(SmartPelreLixActivity activity, ConnectOutcome outcome, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.outcome = outcome;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // outcome must be a ConnectedToDevice, or this cast throws.
        boolean first = ((ConnectedToDevice) outcome).isFirstConnection;
        // E.g. a first connection with no appServices logs "connected to null".
        Log.i("SmartRemote", (first ? "connected to " : "connected again to ")
                + (App.appServices != null ? App.appServices.deviceName : null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectedCoroutine(activity, outcome, continuation);
    }
}
