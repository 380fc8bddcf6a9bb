/*
 * Binds the session-switch popup's root and its five text views. inflate creates the layout
 * without a parent and passes it to bind. bind looks up each id in turn and stops at the first one
 * missing, then throws NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.remoteforhathway.R;

/** View binding of popup_session_switch (the session-state switch popup). */
public final class PopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView cancelBtn;
    @NonNull
    public final AppCompatTextView learnMoreBtn;
    @NonNull
    public final AppCompatTextView subtitleTV;
    @NonNull
    public final AppCompatTextView switchBtn;
    @NonNull
    public final AppCompatTextView titleTV;

    /**
     * Receives views that bind has already found; it does no lookups itself.
     */
    private PopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelBtn,
                         @NonNull AppCompatTextView learnMoreBtn, @NonNull AppCompatTextView subtitleTV,
                         @NonNull AppCompatTextView switchBtn, @NonNull AppCompatTextView titleTV) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.learnMoreBtn = learnMoreBtn;
        this.subtitleTV = subtitleTV;
        this.switchBtn = switchBtn;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // it.
        return bind(inflater.inflate(R.layout.popup_session_switch, null, false));
    }

    @NonNull
    public static PopupBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on a miss it still holds the failing id when the
        // nesting unwinds.
        int id = R.id.cancelBtn;
        AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop at the first missing view. For example, if subtitleTV is absent,
        // switchBtn and titleTV are never looked up.
        if (cancelBtn != null) {
            id = R.id.learnMoreBtn;
            AppCompatTextView learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreBtn != null) {
                id = R.id.subtitleTV;
                AppCompatTextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
                if (subtitleTV != null) {
                    id = R.id.switchBtn;
                    AppCompatTextView switchBtn = ViewBindings.findChildViewById(rootView, id);
                    if (switchBtn != null) {
                        id = R.id.titleTV;
                        AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
                        if (titleTV != null) {
                            // The root must be a ConstraintLayout here, or the cast throws
                            // ClassCastException.
                            return new PopupBinding((ConstraintLayout) rootView, cancelBtn, learnMoreBtn, subtitleTV,
                                    switchBtn, titleTV);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
