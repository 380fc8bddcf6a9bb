/*
 * Pairs the connection section's root with the SessionStateContainerView it holds; the caller
 * hands in both.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bravovik.remoteforhathway.viewsused.SessionStateContainerView;

/** View binding of settings_section_connection; SettingsAdapter looks its views up and builds it. */
public final class ConnectionSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SessionStateContainerView content;

    /**
     * No lookups happen here; content is stored exactly as given.
     */
    public ConnectionSectionBinding(@NonNull ConstraintLayout root, @NonNull SessionStateContainerView content) {
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
