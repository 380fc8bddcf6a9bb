/*
 * Keeps the row's root LinearLayoutCompat and its single text view tv; the constructor stores both
 * and getRoot returns the root.
 */
package com.bravovik.remoteforhathway.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of external_tv_list_item_new (one TV of the external TV list). */
public final class PelraTroListItemNewBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final AppCompatTextView tv;

    public PelraTroListItemNewBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tv) {
        this.root = root;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
