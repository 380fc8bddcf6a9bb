/*
 * Styles itself in the constructor with small all-caps text, a fixed grey colour and top and
 * bottom padding, so layouts need no extra attributes.
 */
package com.bravovik.remoteforhathway.viewsused.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Section title of the settings list.
 */
public class SettingsHeader extends AppCompatTextView {
    public SettingsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(13f);
        setAllCaps(true);
        setTextColor(0xFF999CA0);
        setPadding(0, 24, 0, 8);
    }
}
