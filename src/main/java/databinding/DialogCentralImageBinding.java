/*
 * Holds the views of a one-button image dialog. bind looks up the image, title, button and button
 * label under the given root, and builds the instance only when all four exist. messageText and
 * image are second names for titleTV and imageIV, so code using either name reaches the same view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/**
 * View binding of layout dialog_central_image (a central dialog with an image, a title and one
 * button).
 */
public final class DialogCentralImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageIV;
    @NonNull
    public final AppCompatTextView titleTV;
    @NonNull
    public final ConstraintLayout btn;
    @NonNull
    public final AppCompatTextView btnTV;
    /** The title, where the dialog shows a message (ActionLambda's info dialog). */
    @NonNull
    public final AppCompatTextView messageText;
    /** The image, under the name the info dialog's code gives it. */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Private, so instances come only from bind.
     */
    private DialogCentralImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageIV,
                                      @NonNull AppCompatTextView titleTV, @NonNull ConstraintLayout btn,
                                      @NonNull AppCompatTextView btnTV) {
        this.rootView = rootView;
        this.imageIV = imageIV;
        this.titleTV = titleTV;
        this.btn = btn;
        this.btnTV = btnTV;
        // The aliases are set from the same arguments, so messageText is the same object as
        // titleTV and image the same object as imageIV.
        this.messageText = titleTV;
        this.image = imageIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's views; rootView is the layout's top ConstraintLayout. */
    @NonNull
    public static DialogCentralImageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, if one returns null, the code after the ifs
        // reports that id. For example, a missing btnTV leaves id at R.id.btnTV.
        int id = R.id.imageIV;
        AppCompatImageView imageIV = ViewBindings.findChildViewById(rootView, id);
        if (imageIV != null) {
            id = R.id.titleTV;
            AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV != null) {
                id = R.id.btn;
                ConstraintLayout btn = ViewBindings.findChildViewById(rootView, id);
                if (btn != null) {
                    id = R.id.btnTV;
                    AppCompatTextView btnTV = ViewBindings.findChildViewById(rootView, id);
                    if (btnTV != null) {
                        // The cast requires rootView to be a ConstraintLayout; otherwise it throws
                        // ClassCastException.
                        return new DialogCentralImageBinding((ConstraintLayout) rootView, imageIV, titleTV, btn, btnTV);
                    }
                }
            }
        }
        // Builds the message from the full resource name of the last id tried, which is the one
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
