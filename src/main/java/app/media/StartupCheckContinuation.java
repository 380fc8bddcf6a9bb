/*
 * A coroutine body, launched when the connection client reports READY, that either dismisses the
 * fragment's progress dialog or calls onDataLoaded on the fragment directly. create copies the
 * fragment into a new instance bound to the given continuation, and invoke uses that to start the
 * body.
 */
package app.media;

import coroutines.BaseLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import util.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.dialog.BaseCentralDialog;

import app.overlay.SettingsRenderer;
import callbacks.DoneLambda;
import callbacks.RunnableLambda;

public final class StartupCheckContinuation extends BaseLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once. The result is
        // always Unit.
        StartupCheckContinuation startupCheck =
            (StartupCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        startupCheck.invokeSuspend(unitResult);
        return unitResult;
    }

    // Closes the progress dialog first when one is shown, otherwise goes on with the data right away.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before the fragment is touched.
        ResultUtils.throwOnFailure(obj);
        BaseFragment baseFragment = fragment;
        // getClass is called only so that a null fragment fails here with NullPointerException.
        baseFragment.getClass();
        BaseCentralDialog progressDialog = baseFragment.getProgressDialog();
        if (progressDialog != null) {
            // The follow-up work on the fragment is wrapped in onClosed and handed to the dismiss
            // call with the dialog, so it is not run at this point.
            RunnableLambda onClosed = new RunnableLambda(baseFragment, 24);
            SettingsRenderer.dismiss(progressDialog, true, new DoneLambda(progressDialog, onClosed, 22), 0);
        } else {
            baseFragment.onDataLoaded();
        }
        return Unit.INSTANCE;
    }

    public StartupCheckContinuation(BaseFragment baseFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCheckContinuation(fragment, continuation);
    }

    public final BaseFragment fragment;

}
