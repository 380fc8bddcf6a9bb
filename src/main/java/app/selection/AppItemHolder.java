/*
 * RecyclerView holder that wraps an AppItemBinding, uses the binding's root as the row view and
 * keeps the binding for binds.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AppItemBinding;

public final class AppItemHolder extends RecyclerView.ViewHolder {

    public final AppItemBinding binding;

    public AppItemHolder(AppItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
