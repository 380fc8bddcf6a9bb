/*
 * Holds direct references to the connection screen's views, found once by id so callers use fields
 * instead of searching the tree again. inflate builds the layout with no parent, and the private
 * constructor looks up each child from that root. getRoot hands the ConstraintLayout to whoever
 * sets it as content. The fields are final, so one binding describes exactly one inflation.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of activity_connection (the connection screen). */
public final class ConnectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView closeIV;
    @NonNull
    public final TextView deviceNameTV;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final AppCompatImageView iv;
    @NonNull
    public final AppCompatImageView illustrationIV;
    @NonNull
    public final AppCompatImageView ringIV;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView descriptionTV;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView failedTV;
    @NonNull
    public final AppCompatButton retryButton;

    /**
     * Each lookup searches from the root, so every id must belong to the activity_connection
     * hierarchy under it; the lookups run in the order the fields are declared.
     */
    private ConnectionBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.closeIV = root.findViewById(R.id.closeIV);
        this.deviceNameTV = root.findViewById(R.id.deviceNameTV);
        this.viewFlipper = root.findViewById(R.id.viewFlipper);
        this.iv = root.findViewById(R.id.iv);
        this.illustrationIV = root.findViewById(R.id.illustrationIV);
        this.ringIV = root.findViewById(R.id.ringIV);
        this.statusTv = root.findViewById(R.id.statusTv);
        this.descriptionTV = root.findViewById(R.id.descriptionTV);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.failedTV = root.findViewById(R.id.failedTV);
        this.retryButton = root.findViewById(R.id.retryButton);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attach set to false gives a detached tree. The cast on
        // the next line requires the layout's root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        View root = inflater.inflate(R.layout.activity_connection, null, false);
        return new ConnectionBinding((ConstraintLayout) root);
    }
}
