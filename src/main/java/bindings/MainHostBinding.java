/*
 * Binds the remote host screen. inflate builds activity_main_host without attaching it, and bind
 * resolves its four required children, so a binding exists only when every one of them is present.
 * bind checks the ad container, the fragment container, the top bar and the floating list in that
 * order, and stops at the first one that is missing. topBar and topBarView hold the same
 * TopBarView, so code using either name sees one view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView;
import com.bravovik.remoteforhathway.topbar.TopBarView;

/** View binding of activity_main_host (the remote host: top bar, its floating list, content, banner). */
public final class MainHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout adsContainer;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final FloatingRecycleView topBarRV;

    /**
     * Takes children that are already resolved; only bind calls it, and only after all four
     * lookups have returned non-null.
     */
    private MainHostBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adsContainer,
                            @NonNull FragmentContainerView fragmentContainerView, @NonNull TopBarView topBar,
                            @NonNull FloatingRecycleView topBarRV) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.fragmentContainerView = fragmentContainerView;
        this.topBar = topBar;
        this.topBarView = topBar;
        this.topBarRV = topBarRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainHostBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main_host, null, false));
    }

    @NonNull
    public static MainHostBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // of the missing view for the exception message. For example, if the fragment container is
        // absent, id stays R.id.fragmentContainerView and the message names that resource.
        int id = R.id.adsContainer;
        FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
        if (adsContainer != null) {
            id = R.id.fragmentContainerView;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.topBarView;
                TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
                if (topBar != null) {
                    id = R.id.topBarRV;
                    FloatingRecycleView topBarRV = ViewBindings.findChildViewById(rootView, id);
                    if (topBarRV != null) {
                        return new MainHostBinding((ConstraintLayout) rootView, adsContainer, container, topBar, topBarRV);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the kept id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
