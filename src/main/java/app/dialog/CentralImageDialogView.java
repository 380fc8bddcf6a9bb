/*
 * A central dialog that inflates its image-and-button layout into itself and wires the button to
 * report the click before closing. createBinding adds the inflated view as a child and binds to
 * it, setupViews starts the dialog transparent and sets the listener, and getBinding narrows the
 * base binding to this layout's type.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bravovik.remoteforhathway.R;

import callbacks.DoneClickCallback;
import databinding.DialogCentralImageBinding;

/**
 * Central dialog with an image, a title and one button (the error and no-internet banners). The
 * button hands the dialog to userOnBtnClick, then closes it.
 */
public final class CentralImageDialogView extends BaseCentralDialog {
    public DoneClickCallback userOnBtnClick;

    public CentralImageDialogView(Context context) {
        super(context);
    }

    @Override
    public final DialogCentralImageBinding createBinding() {
        // Inflated without attaching and then added by addView, so the view joins this container
        // exactly once.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_central_image, this, false);
        addView(view);
        return DialogCentralImageBinding.bind(view);
    }

    @Override
    public final void setupViews() {
        // Starts transparent, so animateIn fades it in.
        setAlpha(0.0f);
        getBinding().btn.setOnClickListener(v -> {
            // The callback is optional; with none set, the button only dismisses.
            if (userOnBtnClick != null) {
                userOnBtnClick.invoke(this);
            }
            dismiss();
        });
    }

    @Override
    public final DialogCentralImageBinding getBinding() {
        return (DialogCentralImageBinding) super.getBinding();
    }

    public final void setUserOnBtnClick(DoneClickCallback userOnBtnClick) {
        this.userOnBtnClick = userOnBtnClick;
    }
}
