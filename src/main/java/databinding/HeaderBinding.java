/*
 * Pairs a header's root with its title text. The public constructor takes views the caller has
 * found, while inflate builds the bank title layout and checks for its title itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/** View binding of a top strip cell or bank title (the strip's adapters bind it themselves). */
public final class HeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatTextView titleTV;

    public HeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleTV) {
        this.root = root;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the bank title layout for parent, not attached to it. */
    @NonNull
    public static HeaderBinding inflate(@NonNull ViewGroup parent) {
        // Uses the parent's context and takes layout params from parent, but leaves attaching the
        // view to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.strip_bank_item_header_view, parent, false);
        AppCompatTextView titleTV = ViewBindings.findChildViewById(view, R.id.titleTV);
        // A missing titleTV stops construction with a NullPointerException that names the id's
        // full resource name.
        if (titleTV == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleTV));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new HeaderBinding((ConstraintLayout) view, titleTV);
    }
}
