/*
 * Holds final references to the views of one inflated layout: for power, mute, input and TV
 * selection a container with its icon and label, the two volume buttons with their container and
 * label, the expand-list icon and the TV list. The constructor only stores what it is given, in
 * order, and getRoot hands back the outer ConstraintLayout.
 */
package com.bravovik.remoteforhathway.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravovik.remoteforhathway.addtomodulesssss.views.floatingrecycleview.FloatingRecycleView;

/**
 * View binding of fragment_external_tv_new (PelraTroFragment binds it itself). inputText is the
 * selected TV's name, under the name the key action reads it by.
 */
public final class PelraTroFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView expandListIV;
    @NonNull public final ConstraintLayout inputContainer;
    @NonNull public final AppCompatImageView inputIV;
    @NonNull public final AppCompatTextView inputTV;
    @NonNull public final ConstraintLayout muteContainer;
    @NonNull public final AppCompatImageView muteIV;
    @NonNull public final AppCompatTextView muteTV;
    @NonNull public final ConstraintLayout powerContainer;
    @NonNull public final AppCompatImageView powerIV;
    @NonNull public final AppCompatTextView powerTV;
    @NonNull public final ConstraintLayout selectTVContainer;
    @NonNull public final AppCompatImageView selectTVIV;
    @NonNull public final AppCompatTextView selectedTVTV;
    /**
     * Not a separate view: the constructor points it at the same AppCompatTextView as
     * selectedTVTV, so text set through either shows in both.
     */
    @NonNull public final AppCompatTextView inputText;
    @NonNull public final FloatingRecycleView tvListRV;
    @NonNull public final AppCompatImageView volDownIV;
    @NonNull public final AppCompatImageView volUpIV;
    @NonNull public final ConstraintLayout volumeContainer;
    @NonNull public final AppCompatTextView volumeLabel;

    /**
     * There is no inputText parameter. Many neighbouring parameters share a type (volDownIV and
     * volUpIV, the four containers), so swapped arguments still compile and quietly bind the wrong
     * views; callers must keep this exact order.
     */
    public PelraTroFragmentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView expandListIV,
                                   @NonNull ConstraintLayout inputContainer, @NonNull AppCompatImageView inputIV,
                                   @NonNull AppCompatTextView inputTV, @NonNull ConstraintLayout muteContainer,
                                   @NonNull AppCompatImageView muteIV, @NonNull AppCompatTextView muteTV,
                                   @NonNull ConstraintLayout powerContainer, @NonNull AppCompatImageView powerIV,
                                   @NonNull AppCompatTextView powerTV, @NonNull ConstraintLayout selectTVContainer,
                                   @NonNull AppCompatImageView selectTVIV, @NonNull AppCompatTextView selectedTVTV,
                                   @NonNull FloatingRecycleView tvListRV, @NonNull AppCompatImageView volDownIV,
                                   @NonNull AppCompatImageView volUpIV, @NonNull ConstraintLayout volumeContainer,
                                   @NonNull AppCompatTextView volumeLabel) {
        this.root = root;
        this.expandListIV = expandListIV;
        this.inputContainer = inputContainer;
        this.inputIV = inputIV;
        this.inputTV = inputTV;
        this.muteContainer = muteContainer;
        this.muteIV = muteIV;
        this.muteTV = muteTV;
        this.powerContainer = powerContainer;
        this.powerIV = powerIV;
        this.powerTV = powerTV;
        this.selectTVContainer = selectTVContainer;
        this.selectTVIV = selectTVIV;
        this.selectedTVTV = selectedTVTV;
        this.inputText = selectedTVTV;
        this.tvListRV = tvListRV;
        this.volDownIV = volDownIV;
        this.volUpIV = volUpIV;
        this.volumeContainer = volumeContainer;
        this.volumeLabel = volumeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ViewBinding contract: the top view of the bound layout, the same object on every
        // call.
        return root;
    }
}
