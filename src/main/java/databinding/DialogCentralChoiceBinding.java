/*
 * Extends the central dialog binding with the choice dialog's checkbox, checkbox container, close
 * view and button containers. Because this class declares its own negativeBtn and positiveBtn,
 * Java field hiding gives those names two meanings. Read through a CentralDialogBinding reference,
 * they are the buttons' text views. Read through this type, they are the ConstraintLayout
 * containers.
 */
package databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout dialog_central_choice, made by CentralChoiceDialogView.createBinding. Seen
 * as a CentralDialogBinding, its image is optionalIV and its buttons are the buttons' texts.
 */
public final class DialogCentralChoiceBinding extends CentralDialogBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayoutCompat checkboxContainer;
    @NonNull
    public final AppCompatTextView closeIV;
    /**
     * Hides the base class's negativeBtn; through this type, code that wants the label text uses
     * negativeBtnTV instead.
     */
    @NonNull
    public final ConstraintLayout negativeBtn;
    @NonNull
    public final AppCompatTextView negativeBtnTV;
    @NonNull
    public final AppCompatImageView optionalIV;
    @NonNull
    public final ConstraintLayout positiveBtn;
    @NonNull
    public final AppCompatTextView positiveBtnTV;

    /**
     * Arguments follow this constructor's own order, which ends with subtitleTV and then titleTV
     * and differs from the base class's order.
     */
    public DialogCentralChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
                                      @NonNull LinearLayoutCompat checkboxContainer, @NonNull AppCompatTextView closeIV,
                                      @NonNull ConstraintLayout negativeBtn, @NonNull AppCompatTextView negativeBtnTV,
                                      @NonNull AppCompatImageView optionalIV, @NonNull ConstraintLayout positiveBtn,
                                      @NonNull AppCompatTextView positiveBtnTV, @NonNull AppCompatTextView subtitleTV,
                                      @NonNull AppCompatTextView titleTV) {
        // The base class receives optionalIV as its image and the two text views as its buttons,
        // in its own order: root, title, subtitle, image, negative, positive.
        super(rootView, titleTV, subtitleTV, optionalIV, negativeBtnTV, positiveBtnTV);
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.closeIV = closeIV;
        this.negativeBtn = negativeBtn;
        this.negativeBtnTV = negativeBtnTV;
        this.optionalIV = optionalIV;
        this.positiveBtn = positiveBtn;
        this.positiveBtnTV = positiveBtnTV;
    }
}
