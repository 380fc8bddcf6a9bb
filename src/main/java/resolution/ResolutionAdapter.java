/*
 * RecyclerView adapter that shows ResolutionItem rows, each inflated from resolution_list_item and
 * bound to one image and two text views. The items list starts empty, and getItemCount follows its
 * size. One ClickAction instance is attached to every row. On each bind, the row view is tagged
 * with its current position.
 */
package resolution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundImageView;

import java.util.ArrayList;

import databinding.ResolutionListItemBinding;

import util.Checks;

import listeners.ClickAction;

public final class ResolutionAdapter extends RecyclerView.Adapter<ResolutionViewHolder> {

    /**
     * Stores the controller that created this adapter.
     */
    public final ResolutionController controller;
    public ArrayList<ResolutionItem> items;
    public final ClickAction clickListener;

    public ResolutionAdapter(ResolutionController controller) {
        this.controller = controller;
        this.items = new ArrayList<>();
        // Built once and attached to every row in onBindViewHolder, so rows share one listener
        // object.
        this.clickListener = new ClickAction(this, 15);
    }

    @Override
    public ResolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resolution_list_item, parent, false);
        // id of the child view checked last, reported if it is missing
        int missingId = R.id.iv;
        // Looks up the views in the order iv, subtitle_tv, title_tv, and sets missingId before
        // each lookup. For example, if subtitle_tv is absent, the exception names subtitle_tv and
        // not iv.
        RoundImageView iv = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv);
        if (iv != null) {
            missingId = R.id.subtitle_tv;
            AppCompatTextView subtitleTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle_tv);
            if (subtitleTv != null) {
                missingId = R.id.title_tv;
                AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (titleTv != null) {
                    // Casts the inflated root to ConstraintLayout, so the layout's root view must
                    // be one.
                    ResolutionListItemBinding binding = new ResolutionListItemBinding((ConstraintLayout) view, iv,
                            subtitleTv, titleTv, 1);
                    return new ResolutionViewHolder(binding);
                }
            }
        }
        // Reached only when one lookup returned null; the resource name for that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ResolutionViewHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        ResolutionItem item = this.items.get(position);
        Checks.checkNotNullExpressionValue(item, "items[position]");
        ResolutionItem item2 = item;
        // Set on every bind because RecyclerView reuses row views for other positions, and a stale
        // tag would point at the wrong item.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(this.clickListener);
        // The title and subtitle get the int fields index and width, and TextView.setText(int)
        // reads an int as a string resource id, not as a number to print.
        ResolutionListItemBinding resolutionListItemBinding = holder.binding;
        ((AppCompatTextView) resolutionListItemBinding.titleTv).setText(item2.index);
        ((AppCompatTextView) resolutionListItemBinding.subtitleTv).setText(item2.width);
        RoundImageView iv = (RoundImageView) resolutionListItemBinding.iv;
        // Glide treats an Integer model as a drawable resource id, so height is loaded as a
        // resource here.
        Glide.with(iv).load(Integer.valueOf(item2.height)).into(iv);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
