/*
 * Looks up a title, subtitle, icon and button in a RecyclerView row once, when the holder is
 * built. Binding code can then use the stored references.
 */
package app.instructional;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovik.remoteforhathway.R;

import util.Checks;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final Button button;

    public ItemViewHolder(View view) {
        super(view);
        View titleRef = view.findViewById(R.id.titleTV);
        // Each lookup result goes through Checks.checkNotNullExpressionValue before the cast, with
        // a message naming the lookup.
        Checks.checkNotNullExpressionValue(titleRef, "itemView.findViewById(R.id.titleTV)");
        // The cast requires the id to belong to a TextView; any other view type throws
        // ClassCastException.
        titleView = (TextView)titleRef;
        View subtitleRef = view.findViewById(R.id.subtitleTV);
        Checks.checkNotNullExpressionValue(subtitleRef, "itemView.findViewById(R.id.subtitleTV)");
        subtitleView = (TextView)subtitleRef;
        View iconRef = view.findViewById(R.id.optionalIV);
        Checks.checkNotNullExpressionValue(iconRef, "itemView.findViewById(R.id.optionalIV)");
        iconView = (ImageView)iconRef;
        View buttonRef = view.findViewById(R.id.btn);
        Checks.checkNotNullExpressionValue(buttonRef, "itemView.findViewById(R.id.btn)");
        button = (Button)buttonRef;
    }
}
