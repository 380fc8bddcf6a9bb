/*
 * Binds tutorial pages to item views. Each page is an IntTriple from the PresentationState's item
 * list that gives the title, subtitle and image resources, and the colours and touch listener come
 * from the same state. The count is a field set from outside, not the list's size. The button
 * reads Next on every page but the last, which reads Got it, and its tag holds the position, so
 * the one shared touch listener can tell which page was pressed.
 */
package app.instructional;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.ViewAnimations;

import app.touchpad.PresentationState;

import com.bumptech.glide.Glide;
import com.bravovik.remoteforhathway.App;
import com.bravovik.remoteforhathway.R;

import settings.AppSettings;

import util.Checks;

/**
 * Adapter showing the pages of an instructional presentation.
 */
public final class InstructionalPresentationListAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount returns this as is; it must not exceed the model's item count, since binding
     * reads items.get(position).
     */
    public int itemCount;
    /**
     * Cast to PresentationState at bind time; while it is null, bind leaves the holder as it is.
     */
    public InstructionalPresentationListAdapterCallback model;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean hasNext;
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        Checks.checkNotNullParameter(itemViewHolder, "holder");
        if (this.model != null) {
            PresentationState presentationState = (PresentationState)this.model;
            Object o = presentationState.items.get(position);
            Checks.checkNotNullExpressionValue(o, "items.get(position)");
            IntTriple intTriple = (IntTriple)o;
            AppSettings settings = App.Companion.getSettings();
            float titleSize;
            float buttonSize;
            // When the is_tablet preference is set, text is larger: title 18 and subtitle 19
            // instead of 16 and 17.
            if (com.google.android.gms.common.api.internal.a_2.j().preferences.getBoolean("is_tablet", false)) {
                titleSize = 18.0F;
                buttonSize = 19.0F;
            } else {
                titleSize = 16.0F;
                buttonSize = 17.0F;
            }

            TextView textView = itemViewHolder.titleView;
            Context context = textView.getContext();
            Checks.checkNotNullExpressionValue(context, "context");
            Typeface typeface = ResourcesCompat.getFont(context, R.font.satoshi_bold);

            Checks.checkNotNull(typeface);
            textView.setTypeface(typeface);
            textView.setTextSize(titleSize);
            textView.setTextColor(presentationState.titleColor);
            textView.setText(textView.getContext().getString(intTriple.first));
            textView = itemViewHolder.subtitleView;
            context = textView.getContext();
            Checks.checkNotNullExpressionValue(context, "context");
            typeface = ResourcesCompat.getFont(context, R.font.satoshi_medium);

            Checks.checkNotNull(typeface);
            textView.setTypeface(typeface);
            textView.setTextSize(buttonSize);
            textView.setTextColor(presentationState.titleColor);
            // The subtitle string is looked up through the title view's context, which belongs to
            // the same item.
            textView.setText(itemViewHolder.titleView.getContext().getString(intTriple.second));

            // buttonSize now holds the button's text size, 15, the same on every device.
            buttonSize = 15.0F;
            Button button = itemViewHolder.button;
            button.setBackgroundColor(presentationState.backgroundColor);
            button.setTextColor(presentationState.buttonTextColor);
            ViewAnimations.applyTextSize(button, buttonSize);
            button.setTag(position);
            // With three pages, positions 0 and 1 show Next and position 2 shows Got it.
            if (position != presentationState.items.size() - 1) {
                hasNext = true;
            } else {
                hasNext = false;
            }

            if (hasNext) {
                button.setText(R.string.next_arrow);
            } else {
                button.setText(R.string.got_it);
            }

            button.setOnTouchListener(presentationState.touchListener);
            // The third resource is loaded into the icon through Glide.
            Glide.with(itemViewHolder.itemView.getContext()).load(intTriple.third).into(itemViewHolder.iconView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.instructional_presentation_item_view, parent, false);

        Checks.checkNotNullExpressionValue(inflater, "inflater.inflate(R.layou…item_view, parent, false)");
        return new ItemViewHolder(inflater);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }
}
