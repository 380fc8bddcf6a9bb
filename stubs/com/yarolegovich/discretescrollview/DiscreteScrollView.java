// Stand-in for discrete-scrollview's DiscreteScrollView (library not served): a horizontal RecyclerView carousel
// that snaps one item to the centre and tells its ItemChangeListeners which item is current.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemChangeListener;

public class DiscreteScrollView extends RecyclerView {
    private final List<ItemChangeListener> itemChangeListeners = new ArrayList<>();
    private final LinearLayoutManager carouselLayout;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentItem = 0;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library lays items out with its own layout manager, which also applies item
        // transformers, while this stub uses a plain horizontal LinearLayoutManager with a
        // PagerSnapHelper.
        carouselLayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(carouselLayout);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(ItemChangeListener listener) {
        itemChangeListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
        post(this::b);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View snapped = snapHelper.findSnapView(carouselLayout);
            if (snapped != null) {
                currentItem = getChildAdapterPosition(snapped);
            }
            b();
        }
    }

    /** Tells the listeners which item is current. */
    public void b() {
        if (getAdapter() == null || currentItem < 0 || currentItem >= getAdapter().getItemCount()) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        for (ItemChangeListener listener : itemChangeListeners) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }
}
