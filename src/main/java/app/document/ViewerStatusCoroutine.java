/*
 * Prepares the viewer for a newly selected document before any page is shown. It puts a
 * cancellable status dialog over the root layout, starts the fragment's loading animation, writes
 * the file's date and passes the asset to previewFile. It then hides page navigation and resets
 * the view animator to child 0. PageNavigationCoroutine later switches the animator to child 1 and
 * fades the navigation back in.
 */
package app.document;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovik.remoteforhathway.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import app.binding.ViewerBinding;
import util.Checks;
import util.ResultUtils;
import kotlin.Unit;
import app.dialog.CentralProgressDialogView;
import kotlin.jvm.functions.Function2;
import coroutines.BaseLambda;
import app.media.DocumentAsset;
import app.overlay.SettingsRenderer;
import kotlin.coroutines.Continuation;
import app.ui.AppUtils;

public final class ViewerStatusCoroutine extends BaseLambda implements Function2<Object, Object, Object> {
    public final FileCastFragment fragment;

    public ViewerStatusCoroutine(FileCastFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a fresh instance bound to the same fragment.
        return new ViewerStatusCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewerStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewerBinding viewerBinding = this.fragment.binding;
            if (viewerBinding != null) {
                ConstraintLayout constraintLayout = viewerBinding.rootLayout;
                if (constraintLayout != null) {
                    // The dialog is built only when the context, binding and root layout all
                    // exist. Its cancel button runs CancelConversionAction with the fragment and
                    // id 2.
                    CentralProgressDialogView centralProgressDialogViewBuildStatusDialog = AppUtils.buildStatusDialog(context, R.string.startup_status_initializing);
                    centralProgressDialogViewBuildStatusDialog.setUserOnCancelBtnClick(new CancelConversionAction(this.fragment, 2));
                    SettingsRenderer.show(centralProgressDialogViewBuildStatusDialog, constraintLayout, true, null, 4);
                }
            }
        }
        DocumentAsset documentAsset = this.fragment.selectedFile;
        // A file must already be selected. A null selectedFile throws here, possibly after the
        // status dialog is already showing.
        Checks.checkNotNull(documentAsset);
        this.fragment.startLoadingAnimation();
        Date date = documentAsset.date;
        if (date != null) {
            // The pattern gives day, full month name and 24-hour time, formatted in the device's
            // default locale. With no date, the label keeps whatever text it had before.
            String dateString = new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(date);
            ViewerBinding viewerBinding2 = this.fragment.binding;
            TextView textView;
            if (viewerBinding2 != null && (textView = viewerBinding2.dateTv) != null) {
                textView.setText(dateString);
            }
        }
        // The asset is passed to previewFile, and the UI reset below runs right after that call
        // returns.
        this.fragment.previewFile(documentAsset);
        ViewerBinding viewerBinding3 = this.fragment.binding;
        View view = viewerBinding3 != null ? viewerBinding3.pageNavigationContainer : null;
        // Page navigation stays hidden until a page has been rendered.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ViewerBinding viewerBinding4 = this.fragment.binding;
        ViewAnimator viewAnimator = viewerBinding4 != null ? viewerBinding4.viewAnimator : null;
        if (viewAnimator != null) {
            // Child 0 is shown again, so a page left over from an earlier file is not displayed
            // while the new one loads.
            viewAnimator.setDisplayedChild(0);
        }
        return Unit.INSTANCE;
    }
}
