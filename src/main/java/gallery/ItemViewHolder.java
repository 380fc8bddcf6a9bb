/*
 * RecyclerView holder that keeps a MediaItemBinding and uses its root as the item view. That root
 * must be a ConstraintLayout, or the cast throws.
 */
package gallery;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MediaItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemBinding binding;

    public ItemViewHolder(MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
