/*
 * Binds two different screens with one type. bind, reached from inflate, requires the online
 * remote's button container, change-remote container, remote container and remote image.
 * bindLearnMoreSmart requires the learn-more screen's container, icon, instructions and top text.
 * Each path uses its own private constructor, which sets the other screen's fields to null, so
 * callers must read only the fields of the layout they bound. Both methods throw naming the first
 * required id they miss, and getRoot returns the root ConstraintLayout either way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.InstructionalLinearLayout;

/**
 * View binding shared by fragment_online_remote (the online remote screen: bind) and
 * fragment_learn_more_smart (the Wi-Fi learn-more screen: bindLearnMoreSmart); the views a layout
 * lacks are null.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final RelativeLayout btnsContainer;
    public final ConstraintLayout changeRemoteContainer;
    public final RelativeLayout remoteContainer;
    public final AppCompatImageView remoteIV;
    /** The content the top bar's padding goes to. */
    public final ConstraintLayout container;
    public final AppCompatTextView learnMoreSmartTopTV;
    public final InstructionalLinearLayout instructionalLinearLayout;
    public final AppCompatImageView iconIV;

    private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnsContainer,
                            @NonNull ConstraintLayout changeRemoteContainer, @NonNull RelativeLayout remoteContainer,
                            @NonNull AppCompatImageView remoteIV) {
        this.rootView = rootView;
        this.btnsContainer = btnsContainer;
        this.changeRemoteContainer = changeRemoteContainer;
        this.remoteContainer = remoteContainer;
        this.remoteIV = remoteIV;
        // The online remote layout has no separate container view, so its root takes that role.
        this.container = rootView;
        this.learnMoreSmartTopTV = null;
        this.instructionalLinearLayout = null;
        this.iconIV = null;
    }

    private SettingsBinding(@NonNull ConstraintLayout rootView, ConstraintLayout container,
                            AppCompatTextView learnMoreSmartTopTV,
                            InstructionalLinearLayout instructionalLinearLayout, AppCompatImageView iconIV) {
        this.rootView = rootView;
        // The online remote fields are set to null here, so code reading them from a learn-more
        // binding gets null.
        this.btnsContainer = null;
        this.changeRemoteContainer = null;
        this.remoteContainer = null;
        this.remoteIV = null;
        this.container = container;
        this.learnMoreSmartTopTV = learnMoreSmartTopTV;
        this.instructionalLinearLayout = instructionalLinearLayout;
        this.iconIV = iconIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only fragment_online_remote is inflated here; the learn-more layout must be inflated
        // elsewhere and passed to bindLearnMoreSmart. The parent only supplies layout params, and
        // attaching is left to addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_online_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // id follows each required lookup so the exception names the view that was absent. With
        // btnsContainer and changeRemoteContainer found but remoteContainer missing, the message
        // gives remoteContainer's resource name and remoteIV is never looked up.
        int id = R.id.btnsContainer;
        RelativeLayout btnsContainer = ViewBindings.findChildViewById(rootView, id);
        if (btnsContainer != null) {
            id = R.id.changeRemoteContainer;
            ConstraintLayout changeRemoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeRemoteContainer != null) {
                id = R.id.remoteContainer;
                RelativeLayout remoteContainer = ViewBindings.findChildViewById(rootView, id);
                if (remoteContainer != null) {
                    id = R.id.remoteIV;
                    AppCompatImageView remoteIV = ViewBindings.findChildViewById(rootView, id);
                    if (remoteIV != null) {
                        return new SettingsBinding((ConstraintLayout) rootView, btnsContainer, changeRemoteContainer,
                                remoteContainer, remoteIV);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingsBinding bindLearnMoreSmart(@NonNull View rootView) {
        // Lookups run container, iconIV, instructionalLinearLayout, learnMoreSmartTopTV, while the
        // constructor takes them as container, top text, instructions, icon; keep the two orders
        // apart when editing.
        int id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.iconIV;
            AppCompatImageView iconIV = ViewBindings.findChildViewById(rootView, id);
            if (iconIV != null) {
                id = R.id.instructionalLinearLayout;
                InstructionalLinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
                if (instructions != null) {
                    id = R.id.learnMoreSmartTopTV;
                    AppCompatTextView topTV = ViewBindings.findChildViewById(rootView, id);
                    if (topTV != null) {
                        // The root is cast to ConstraintLayout and stored besides container, which
                        // here is a separate child found by id.
                        return new SettingsBinding((ConstraintLayout) rootView, container, topTV, instructions, iconIV);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
