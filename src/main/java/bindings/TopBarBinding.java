/*
 * Carries the top bar's sixteen views as final fields. Unlike the screen bindings it has no
 * inflate or bind method, so the caller finds each child and passes it to the public constructor.
 * The views fall into groups: an actions container with its icon and expand arrow, a settings
 * container with its icon, the back and mic buttons, a done container, a content container, and
 * nested title containers that hold the title text and a red dot indicator. getRoot returns the
 * plain View that was passed in, so the root's layout type is not fixed here.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundView;

/** View binding of top_bar_view (TopBarView binds it itself). */
public final class TopBarBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final ConstraintLayout actionsContainer;
    @NonNull public final AppCompatImageView actionsContainerIV;
    @NonNull public final AppCompatImageView actionsExpandIV;
    @NonNull public final AppCompatImageView backBtn;
    @NonNull public final ConstraintLayout contentContainer;
    @NonNull public final LinearLayoutCompat doneContainer;
    @NonNull public final AppCompatImageView featuresExpandIV;
    @NonNull public final AppCompatImageView micBtn;
    @NonNull public final ConstraintLayout settingsContainer;
    @NonNull public final AppCompatImageView settingsContainerIV;
    @NonNull public final ConstraintLayout titleContainer;
    @NonNull public final ConstraintLayout titleOuterContainer;
    @NonNull public final ConstraintLayout titleInnerContainer;
    @NonNull public final AppCompatTextView titleTV;
    @NonNull public final RoundView titlesRedDotIndicator;

    /**
     * The parameters must arrive in the declared order. Several share a type, such as
     * ConstraintLayout and AppCompatImageView, so swapping two of them still compiles but binds
     * the wrong view. Each value is stored as given, with no lookup or check.
     */
    public TopBarBinding(@NonNull View root, @NonNull ConstraintLayout actionsContainer,
                         @NonNull AppCompatImageView actionsContainerIV, @NonNull AppCompatImageView actionsExpandIV,
                         @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout contentContainer,
                         @NonNull LinearLayoutCompat doneContainer, @NonNull AppCompatImageView featuresExpandIV,
                         @NonNull AppCompatImageView micBtn, @NonNull ConstraintLayout settingsContainer,
                         @NonNull AppCompatImageView settingsContainerIV, @NonNull ConstraintLayout titleContainer,
                         @NonNull ConstraintLayout titleOuterContainer, @NonNull ConstraintLayout titleInnerContainer, @NonNull AppCompatTextView titleTV,
                         @NonNull RoundView titlesRedDotIndicator) {
        this.root = root;
        this.actionsContainer = actionsContainer;
        this.actionsContainerIV = actionsContainerIV;
        this.actionsExpandIV = actionsExpandIV;
        this.backBtn = backBtn;
        this.contentContainer = contentContainer;
        this.doneContainer = doneContainer;
        this.featuresExpandIV = featuresExpandIV;
        this.micBtn = micBtn;
        this.settingsContainer = settingsContainer;
        this.settingsContainerIV = settingsContainerIV;
        this.titleContainer = titleContainer;
        this.titleOuterContainer = titleOuterContainer;
        this.titleInnerContainer = titleInnerContainer;
        this.titleTV = titleTV;
        this.titlesRedDotIndicator = titlesRedDotIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
