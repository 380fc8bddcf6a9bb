/*
 * RecyclerView holder that keeps its ViewBinding and hands the binding's root to the superclass as
 * the item view.
 */
package topstrip;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TopStripViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public TopStripViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
