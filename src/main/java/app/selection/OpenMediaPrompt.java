/*
 * Coroutine body that builds a two-button dialog for an AppsFragment, with the app name as the
 * message prefix, and shows it in the fragment's lifecycle scope. invoke makes a fresh copy
 * through create and runs that copy. Each launch therefore gets its own continuation while sharing
 * the same owner and name.
 */
package app.selection;

import android.content.Context;

import com.bravovik.remoteforhathway.R;

import app.dialog.CentralChoiceDialogView;
import app.telsalia.util.ActionLambda;
import app.ui.AppUtils;

import coroutines.BaseLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import util.Checks;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

/**
 * Shows the "open media" prompt
 */
public final class OpenMediaPrompt extends BaseLambda implements Function2<Object, Object, Object> {

    public final AppsFragment owner;
    public final String appName;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast but create ignores it; only the continuation is carried into the copy.
        return ((OpenMediaPrompt) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine resumes with a failure, so the body does not run.
        ResultKt.throwOnFailure(result);
        AppsFragment fragment = this.owner;
        Context context = fragment.getContext();
        // A fragment that is not attached to a context returns null here, and then no dialog is
        // shown.
        if (context != null) {
            // For an app named "Photos" the message starts with "[Photos] ", followed by the
            // localized text.
            String msg = "[" + this.appName + "] " + context.getString(R.string.app_works_best_with);
            Integer img = R.drawable.illu_mock_phone;
            CentralChoiceDialogView dial = AppUtils.buildDialog(
                context,
                null,
                msg,
                null,
                new ActionLambda(fragment, 6),
                R.string.open_media,
                null,
                R.string.cancel,
                img,
                586
            );
            Checks.showDialog(LifecycleOwnerKt.getLifecycleScope(fragment), dial);
        }

        return Unit.INSTANCE;
    }

    public OpenMediaPrompt(AppsFragment owner, String appName, Continuation completion) {
        // Arity 2 matches the Function2 contract that invoke implements.
        super(2, completion);
        this.owner = owner;
        this.appName = appName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenMediaPrompt(this.owner, this.appName, completion);
    }
}
