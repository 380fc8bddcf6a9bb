/*
 * Coroutine lambda that returns the view model's found-device list. The list is created as an
 * empty ArrayList the first time and reused afterwards. invoke builds a fresh instance through
 * create with the given completion, then runs invokeSuspend with Unit. invokeSuspend rethrows a
 * failed prior result before it touches the list.
 */
package search;

import android.content.Context;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDevicesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchViewModel viewModel;
    public final Context context;

    @Override
    public final Object invoke(Object value, Object object) {
        // value must be a CoroutineScope and object a Continuation, or the casts throw.
        return ((LoadDevicesAction) this.create((CoroutineScope) value, (Continuation) object))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws when the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        // The device list is created once and reused afterwards
        if (viewModel.foundDevices == null){
            Intrinsics.checkNotNullParameter(context, "context");
            viewModel.foundDevices = new ArrayList();
        }
        Intrinsics.checkNotNull(viewModel.foundDevices);
        return viewModel.foundDevices;
    }

    public LoadDevicesAction(SearchViewModel viewModel, Context context, Continuation completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the view model and context into a new instance bound to the new completion; obj
        // is not used.
        LoadDevicesAction action = new LoadDevicesAction(viewModel, this.context, completion);
        return action;
    }

}
