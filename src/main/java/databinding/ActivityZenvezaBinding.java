/*
 * Holds typed references to the views of the activity_zenveza layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and passes them all to the
 * private constructor. bind checks the views in a fixed order and stops at the first one missing,
 * so the error names only that id. The root is kept private and is reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import me.relex.circleindicator.CircleIndicator2;

/** View binding of activity_zenveza (the remote selection). */
public final class ActivityZenvezaBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the view it is given to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adsContainer;
    @NonNull
    public final AppCompatTextView helpCloseTV;
    @NonNull
    public final ConstraintLayout helpDialogParentView;
    @NonNull
    public final AppCompatTextView remoteTitleTV;
    @NonNull
    public final DiscreteScrollView remotesRV;
    @NonNull
    public final CircleIndicator2 scrollIndicator;
    @NonNull
    public final AppCompatTextView settingsIV;
    @NonNull
    public final AppCompatTextView tvQuestionMarkIV;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityZenvezaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsContainer,
                                   @NonNull AppCompatTextView helpCloseTV, @NonNull ConstraintLayout helpDialogParentView,
                                   @NonNull AppCompatTextView remoteTitleTV, @NonNull DiscreteScrollView remotesRV,
                                   @NonNull CircleIndicator2 scrollIndicator, @NonNull AppCompatTextView settingsIV,
                                   @NonNull AppCompatTextView tvQuestionMarkIV) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.helpCloseTV = helpCloseTV;
        this.helpDialogParentView = helpDialogParentView;
        this.remoteTitleTV = remoteTitleTV;
        this.remotesRV = remotesRV;
        this.scrollIndicator = scrollIndicator;
        this.settingsIV = settingsIV;
        this.tvQuestionMarkIV = tvQuestionMarkIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZenvezaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the returned root is not attached
        // anywhere and the caller must attach it.
        return bind(inflater.inflate(R.layout.activity_zenveza, null, false));
    }

    @NonNull
    public static ActivityZenvezaBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, the code after the
        // nested ifs still holds the id that failed. For example, if adsContainer and helpCloseTV
        // are found but helpDialogParentView is not, id stays R.id.helpDialogParentView and the
        // exception names it.
        int id = R.id.adsContainer;
        FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
        if (adsContainer != null) {
            id = R.id.helpCloseTV;
            AppCompatTextView helpCloseTV = ViewBindings.findChildViewById(rootView, id);
            if (helpCloseTV != null) {
                id = R.id.helpDialogParentView;
                ConstraintLayout helpDialogParentView = ViewBindings.findChildViewById(rootView, id);
                if (helpDialogParentView != null) {
                    id = R.id.remoteTitleTV;
                    AppCompatTextView remoteTitleTV = ViewBindings.findChildViewById(rootView, id);
                    if (remoteTitleTV != null) {
                        id = R.id.remotesRV;
                        DiscreteScrollView remotesRV = ViewBindings.findChildViewById(rootView, id);
                        if (remotesRV != null) {
                            id = R.id.scrollIndicator;
                            CircleIndicator2 scrollIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (scrollIndicator != null) {
                                id = R.id.settingsIV;
                                AppCompatTextView settingsIV = ViewBindings.findChildViewById(rootView, id);
                                if (settingsIV != null) {
                                    id = R.id.tvQuestionMarkIV;
                                    AppCompatTextView tvQuestionMarkIV = ViewBindings.findChildViewById(rootView, id);
                                    if (tvQuestionMarkIV != null) {
                                        // Reached only when all eight lookups returned views; the
                                        // cast throws ClassCastException if rootView is not a
                                        // ConstraintLayout.
                                        return new ActivityZenvezaBinding((ConstraintLayout) rootView, adsContainer,
                                                helpCloseTV, helpDialogParentView, remoteTitleTV, remotesRV,
                                                scrollIndicator, settingsIV, tvQuestionMarkIV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id, the last one assigned above, into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
