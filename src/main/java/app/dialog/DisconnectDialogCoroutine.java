/*
 * Coroutine lambda that builds the confirmation dialog shown before disconnecting. The title is
 * the disconnect prompt followed by the current device name. The subtitle is hidden, and the
 * illustration is loaded into the image view. The buttons read cancel and disconnect, and the
 * positive button runs an ActionLambda on the activity. The dialog is returned to the caller
 * without being shown here.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.telsalia.util.ActionLambda;
import app.reflect.TextStyler;

import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import databinding.CentralDialogBinding;

import kotlin.jvm.functions.Function2;

import coroutines.BaseLambda;

import kotlin.Unit;

import services.AppServices;

import support.Checks;
import kotlin.ResultKt;

import ui.ViewAnimations;

public final class DisconnectDialogCoroutine extends BaseLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance through create, bound to the given continuation, and
        // runs its body with Unit as the resume value.
        return ((DisconnectDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed result, so the body only runs after a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        CentralChoiceDialogView dialog = new CentralChoiceDialogView(activity);
        String desc = activity.getString(R.string.disconnect_pop_up);
        Checks.checkExpressionNotNull(desc, "activity.getString(R.string.disconnect_pop_up)");
        AppServices appServices = App.appServices;
        // With prompt "Disconnect?" and device "Living Room" the title reads "Disconnect?\n[Living
        // Room]". If App.appServices is null, the bracket holds the text "null".
        String sb = desc + "\n[" + (appServices != null ? appServices.deviceName : null) + "]";
        AppCompatTextView appCompatTextView = ((CentralDialogBinding) dialog.getBinding()).titleTV;
        Checks.checkExpressionNotNull(appCompatTextView, "dialog.binding.titleTV");
        TextStyler.setStyledText(appCompatTextView, null, sb, null, 0, 0, 0, 125);
        View subtitleView = ((CentralDialogBinding) dialog.getBinding()).subtitleTV;
        Checks.checkExpressionNotNull(subtitleView, "dialog.binding.subtitleTV");
        // The subtitle takes no space in the layout.
        subtitleView.setVisibility(View.GONE);
        // Glide is given the drawable resource id and loads it into the dialog's image view, using
        // the binding root's context for its lifecycle.
        com.bumptech.glide.Glide.with(((CentralDialogBinding) dialog.getBinding()).root.getContext())
                .load(Integer.valueOf(R.drawable.illu_disconnect))
                .into(((CentralDialogBinding) dialog.getBinding()).imageIV);
        ((CentralDialogBinding) dialog.getBinding()).negativeBtn.setText(R.string.cancel);
        TextView positiveView = ((CentralDialogBinding) dialog.getBinding()).positiveBtn;
        String string = activity.getString(R.string.disconnect);
        Checks.checkExpressionNotNull(string, "activity.getString(R.string.disconnect)");
        positiveView.setText(ViewAnimations.formatTitle(string));
        dialog.setUserOnPositiveBtnClick(new ActionLambda(activity, 3));
        // The built dialog becomes the coroutine's result.
        return dialog;
    }

    public DisconnectDialogCoroutine(Activity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object conti, Continuation obj) {
        // A new instance is made for each continuation, carrying over only the activity.
        return new DisconnectDialogCoroutine(activity, obj);
    }
}
