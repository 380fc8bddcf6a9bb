/*
 * Inflates the contact form and collects its content container, close button, email and message
 * fields, and send button. inflate builds the tree unattached, adds it to parent if asked, then
 * looks each child up by id and passes them all to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of activity_form (the contact form). */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final AppCompatTextView closeBtn;
    @NonNull
    public final AppCompatEditText emailET;
    @NonNull
    public final AppCompatEditText messageET;
    @NonNull
    public final AppCompatButton sendBtn;

    private FormBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentContainer,
                        @NonNull AppCompatTextView closeBtn, @NonNull AppCompatEditText emailET,
                        @NonNull AppCompatEditText messageET, @NonNull AppCompatButton sendBtn) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.closeBtn = closeBtn;
        this.emailET = emailET;
        this.messageET = messageET;
        this.sendBtn = sendBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must attach the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is requested, so parent only
        // supplies layout params and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_form, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups use findViewById with no presence check, so activity_form must contain all
        // five ids; the root cast requires a ConstraintLayout.
        return new FormBinding((ConstraintLayout) root, root.findViewById(R.id.contentContainer),
                root.findViewById(R.id.closeBtn), root.findViewById(R.id.emailET),
                root.findViewById(R.id.messageET), root.findViewById(R.id.sendBtn));
    }
}
