/*
 * Builds a row from a weighted title taken from android:text and a fixed-size iOSSwitchView.
 * Callers reach the switch through getSwitchView or by its id.
 */
package com.bravovik.remoteforhathway.viewsused.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.iOSSwitchView;

/**
 * A settings row: its title (android:text) with an iOS-style switch (id switchView).
 */
public class SettingsListItemSwitch extends LinearLayout {
    private final iOSSwitchView switchView;

    public SettingsListItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 56 dp minimum height in pixels: density 2.5 gives 140.
        setMinimumHeight((int) (56 * density));
        TextView title = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        title.setTextSize(16f);
        title.setTextColor(0xFF333333);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new iOSSwitchView(context, null);
        // The id lets findViewById(R.id.switchView) on an ancestor find the switch.
        switchView.setId(R.id.switchView);
        // Fixed size of 51 by 31 dp.
        addView(switchView, new LayoutParams((int) (51 * density), (int) (31 * density)));
    }

    public iOSSwitchView getSwitchView() {
        return switchView;
    }

    public LinearLayout getParentContainer() {
        // Returns the row itself, since it is its own container.
        return this;
    }
}
