/*
 * Inflates activity_search and looks up every view once in the private constructor, so callers
 * reach the views as final fields. inflate is the only way to build it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.R;

/** View binding of activity_search (device search and My devices). */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The inflated layout root, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView settingsIV;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView manualConnectionTV;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView scanningTV;
    @NonNull
    public final RecyclerView availableDevicesRV;
    @NonNull
    public final TextView emptyTV;
    @NonNull
    public final TextView editTV;
    @NonNull
    public final RecyclerView myDevicesRV;
    @NonNull
    public final TextView myDevicesEmptyTV;
    @NonNull
    public final FrameLayout adsContainer;

    /**
     * Each field is looked up once against the inflated root; views swapped in later are not
     * reflected.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.settingsIV = root.findViewById(R.id.settingsIV);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.manualConnectionTV = root.findViewById(R.id.manualConnectionTV);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.scanningTV = root.findViewById(R.id.scanningTV);
        this.availableDevicesRV = root.findViewById(R.id.availableDevicesRV);
        this.emptyTV = root.findViewById(R.id.emptyTV);
        this.editTV = root.findViewById(R.id.editTV);
        this.myDevicesRV = root.findViewById(R.id.myDevicesRV);
        this.myDevicesEmptyTV = root.findViewById(R.id.myDevicesEmptyTV);
        this.adsContainer = root.findViewById(R.id.adsContainer);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add root to the window
        // itself, for instance through setContentView.
        View root = inflater.inflate(R.layout.activity_search, null, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivitySearchBinding((ConstraintLayout) root);
    }
}
