/*
 * Holds a device row's views: title and subtitle texts, an image, close and remove buttons, and
 * two edit fields, one for a title and one for an input. bind looks each one up under the given
 * root and passes them to the private constructor, which is the only way to build an instance.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of list_item_search (a found or saved device row). */
public final class ListItemSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleTV;
    /**
     * Typed as a plain TextView, unlike titleTV, so any TextView subclass in the layout fits.
     */
    @NonNull
    public final TextView subtitleTV;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final AppCompatEditText titleET;
    @NonNull
    public final AppCompatEditText inputET;

    /**
     * Private, so instances come only from bind.
     */
    private ListItemSearchBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleTV,
                                  @NonNull TextView subtitleTV, @NonNull ImageView imageView,
                                  @NonNull ImageView closeButton, @NonNull ImageView removeButton,
                                  @NonNull AppCompatEditText titleET, @NonNull AppCompatEditText inputET) {
        this.root = root;
        this.titleTV = titleTV;
        this.subtitleTV = subtitleTV;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.removeButton = removeButton;
        this.titleET = titleET;
        this.inputET = inputET;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemSearchBinding bind(@NonNull View root) {
        // Each view is found with findViewById and no presence check, so the layout given must
        // carry all seven ids; the root cast requires a ConstraintLayout.
        return new ListItemSearchBinding((ConstraintLayout) root, root.findViewById(R.id.titleTV),
                root.findViewById(R.id.subtitleTV), root.findViewById(R.id.imageView),
                root.findViewById(R.id.closeButton), root.findViewById(R.id.removeButton),
                root.findViewById(R.id.titleET), root.findViewById(R.id.inputET));
    }
}
