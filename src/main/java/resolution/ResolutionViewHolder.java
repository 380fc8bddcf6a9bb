/*
 * Holds a row's binding and hands its root ConstraintLayout to RecyclerView as the item view.
 */
package resolution;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ResolutionListItemBinding;

public final class ResolutionViewHolder extends RecyclerView.ViewHolder {

    public final ResolutionListItemBinding binding;

    public ResolutionViewHolder(ResolutionListItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
