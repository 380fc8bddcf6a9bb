/*
 * Draws itself from the checked field and flips on click. A click calls setChecked and then the
 * listener with the new value. setCheckedState goes straight to setChecked, so setting the state
 * from code never reaches the listener. onDraw paints a pill-shaped track in one of two colours by
 * state, then a white circle at the right end when checked and at the left end when not.
 */
package com.bravovik.remoteforhathway.addtomodulesssss.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An iOS-style on/off switch: a rounded track with a round thumb. A tap flips it and tells the
 * listener; setCheckedState sets it quietly.
 */
public class iOSSwitchView extends View {

    public interface OnCheckedChangeListener {
        void onChanged(iOSSwitchView view, boolean checked);
    }

    public boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public iOSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) {
                listener.onChanged(this, checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedState(boolean checked) {
        setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? 0xFF34C759 : 0xFFE5E5EA);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The radius is two pixels less than half the height, leaving a two-pixel margin. In a
        // view 30 high, the thumb has radius 13 and its centre sits 15 from the nearer end.
        float r = h / 2 - 2;
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
