/*
 * Builds the row in code: a weighted title read from android:text, then a fixed arrow image,
 * centred vertically with a minimum height scaled from 56 by density.
 */
package com.bravovik.remoteforhathway.viewsused.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovik.remoteforhathway.R;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A settings row: its title (android:text) with an arrow; the whole row is clickable.
 */
public class SettingsListItemArrow extends LinearLayout {
    public SettingsListItemArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(56 * (int) context.getResources().getDisplayMetrics().density);
        setClickable(true);
        TextView title = new TextView(context);
        // Reads android:text from the layout attributes; without it the title shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
        title.setTextSize(16f);
        title.setTextColor(0xFF333333);
        // Width 0 with weight 1 lets the title take all leftover width, pushing the arrow to the
        // row's end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        AppCompatImageView arrow = new AppCompatImageView(context);
        arrow.setImageResource(R.drawable.settings_arrow);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
