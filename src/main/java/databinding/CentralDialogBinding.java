/*
 * Lets code that fills in a central dialog work with any two-button dialog layout through one base
 * type. A subclass passes in its root and five views, and getRoot returns that root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views a central two-button dialog's code fills in: its title, subtitle, image and the texts
 * of its negative and positive buttons (the choice dialog's binding is one).
 */
public abstract class CentralDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleTV;
    @NonNull
    public final AppCompatTextView subtitleTV;
    @NonNull
    public final AppCompatImageView imageIV;
    /**
     * Declared as a text view, so a subclass whose button is a container passes the button's text
     * view here.
     */
    @NonNull
    public final AppCompatTextView negativeBtn;
    @NonNull
    public final AppCompatTextView positiveBtn;

    /**
     * Protected, so only subclasses build it; each subclass chooses which of its views stand for
     * the image and for the two button texts.
     */
    protected CentralDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleTV,
                                   @NonNull AppCompatTextView subtitleTV, @NonNull AppCompatImageView imageIV,
                                   @NonNull AppCompatTextView negativeBtn, @NonNull AppCompatTextView positiveBtn) {
        this.root = root;
        this.titleTV = titleTV;
        this.subtitleTV = subtitleTV;
        this.imageIV = imageIV;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
