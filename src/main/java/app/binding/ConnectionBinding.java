/*
 * Inflates the manual connection layout without a parent and looks up the back label, the IP field
 * and the connect button by id. The inflated root must be a ConstraintLayout, or the cast in
 * inflate throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of activity_manual_connection (connect by typing the box's IP). */
public final class ConnectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView backIV;
    @NonNull
    public final AppCompatEditText ipInput;
    @NonNull
    public final AppCompatButton connectButton;

    /**
     * The views are found once, here, and kept in final fields.
     */
    private ConnectionBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.backIV = root.findViewById(R.id.backIV);
        this.ipInput = root.findViewById(R.id.ipInput);
        this.connectButton = root.findViewById(R.id.connectButton);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not applied until it is
        // added to a container.
        View root = inflater.inflate(R.layout.activity_manual_connection, null, false);
        return new ConnectionBinding((ConstraintLayout) root);
    }
}
