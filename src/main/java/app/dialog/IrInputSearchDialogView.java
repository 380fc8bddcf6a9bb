/*
 * A centered dialog shown while IR input is being searched for. setupViews hides the view, sets
 * the searching title, wires the button to a ClickAction and loads the search animation with
 * Glide. animateIn fades the view in and, 4000 ms later, posts a DialogRunnable that switches to
 * the try-now state. lockOtherViews is exposed to BaseCentralDialog, and the OK callback and
 * main-thread handler are held for callers.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.reflect.TextStyler;

import com.bumptech.glide.Glide;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.pelrelix.types.ir.input.PelreLixIRInputActivity;

import adload.AppUtilsKt;

import databinding.DialogCentralIrInputSearchBinding;

import org.jetbrains.annotations.Nullable;

import dialogs.ClickAction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import callbacks.DoneClickCallback;

public final class IrInputSearchDialogView extends BaseCentralDialog {
    public static final int ZERO_VALUE = 0;
    /**
     * Bound to the main looper; animateIn posts through the view's own getHandler() rather than
     * this field.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Defaults to true; exposed to the base class through the overridden lock accessors.
     */
    public boolean lockOtherViews = true;
    public DoneClickCallback userOnOkClick;

    public IrInputSearchDialogView(PelreLixIRInputActivity pelreLixIRInputActivity) {
        super(pelreLixIRInputActivity);
    }

    // Binds the inflated layout, naming the first required view that is missing
    @Override // app.dialog.BaseCentralDialog
    public final ViewBinding createBinding() {
        // Unlike the other central dialogs, the binding root here is the first child of the
        // inflated layout rather than this view, and the lookups search only inside that child.
        View view = ((ViewGroup) View.inflate(getContext(), R.layout.dialog_central_ir_input_search, this)).getChildAt(0);
        int missingId = R.id.animationIV;
        AppCompatImageView animationIV = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.animationIV);
        if (animationIV != null) {
            missingId = R.id.btn;
            ConstraintLayout btn = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn);
            if (btn != null) {
                missingId = R.id.btnTV;
                // btnTV must exist but is not kept in the binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnTV) != null) {
                    missingId = R.id.titleTV;
                    AppCompatTextView titleTV = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                    if (titleTV != null) {
                        // The argument order differs from the lookup order: image, title, root,
                        // then button.
                        return new DialogCentralIrInputSearchBinding(animationIV, titleTV, (ConstraintLayout) view, btn);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseCentralDialog
    public final void setupViews() {
        setAlpha(0.0f);
        AppCompatTextView titleTV = ((DialogCentralIrInputSearchBinding) getBinding()).titleTV;
        TextStyler.style(titleTV, R.string.dialog_input_search_title_searching, null, null, 0, 0, 0, 126);
        ((DialogCentralIrInputSearchBinding) getBinding()).btn.setOnClickListener(new ClickAction(this, 4));
        // DiskCacheStrategy.DATA caches the raw animation resource's data on disk, and
        // Glide.with(this) ties the load to the lifecycle of this view's host.
        Glide.with(this).load(R.raw.animation_ir_search).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(((DialogCentralIrInputSearchBinding) getBinding()).animationIV);
    }

    @Override // app.dialog.BaseCentralDialog
    public final void animateIn(Runnable runnable) {
        AppUtilsKt.fadeIn(this, 250L, runnable, 12);
        // After a while, switch from "searching" to "try now"
        Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(new DialogRunnable(this, 0), 4000L);
        }
    }

    @Override // app.dialog.BaseCentralDialog
    public boolean getLockOtherViews() {
        return this.lockOtherViews;
    }

    @Nullable
    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    @Nullable
    public final DoneClickCallback getUserOnOkClick() {
        return this.userOnOkClick;
    }

    @Override // app.dialog.BaseCentralDialog
    public void setLockOtherViews(boolean lockOtherViews) {
        this.lockOtherViews = lockOtherViews;
    }

    /**
     * Accepts null, which getMainHandler then returns.
     */
    public final void setMainHandler(@Nullable Handler handler) {
        this.mainHandler = handler;
    }

    public final void setUserOnOkClick(@Nullable DoneClickCallback doneClickCallback) {
        this.userOnOkClick = doneClickCallback;
    }
}
