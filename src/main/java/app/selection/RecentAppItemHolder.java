/*
 * Holder for recent-apps rows, with the same shape as the all-apps holder: a binding whose root is
 * the row view.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AppItemBinding;

public final class RecentAppItemHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public RecentAppItemHolder(AppItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
