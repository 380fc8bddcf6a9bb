/*
 * An AppCompatEditText with no added behaviour; its two-argument constructor lets layouts inflate
 * it.
 */
package com.bravovik.remoteforhathway.viewsused;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The quick input's text field. */
public class TelsaLiaEditText extends AppCompatEditText {
    public TelsaLiaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
