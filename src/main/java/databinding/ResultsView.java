/*
 * Binds the apps screen: bind looks up the search field and the two app lists under a given root.
 * It returns them with the root, or throws naming the first required view it cannot find.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/** View binding of fragment_apps (the TV's apps: search field, recent apps, all apps). */
public final class ResultsView implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatEditText searchET;
    @NonNull public final RecyclerView recentAppsRV;
    @NonNull public final RecyclerView allAppsRV;

    /**
     * Private, so instances come only from bind.
     */
    private ResultsView(@NonNull ConstraintLayout root, @NonNull AppCompatEditText searchET,
                        @NonNull RecyclerView recentAppsRV, @NonNull RecyclerView allAppsRV) {
        this.root = root;
        this.searchET = searchET;
        this.recentAppsRV = recentAppsRV;
        this.allAppsRV = allAppsRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResultsView bind(@NonNull View root) {
        // id tracks the view being looked up so the exception names it: with searchET and
        // recentAppsRV present but allAppsRV absent, the message carries the allAppsRV resource
        // name.
        int id = R.id.searchET;
        AppCompatEditText searchET = ViewBindings.findChildViewById(root, id);
        if (searchET != null) {
            id = R.id.recentAppsRV;
            RecyclerView recent = ViewBindings.findChildViewById(root, id);
            if (recent != null) {
                id = R.id.allAppsRV;
                RecyclerView all = ViewBindings.findChildViewById(root, id);
                if (all != null) {
                    // The root is cast to ConstraintLayout, so bind must get the layout's root
                    // view.
                    return new ResultsView((ConstraintLayout) root, searchET, recent, all);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
