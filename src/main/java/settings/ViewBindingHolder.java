/*
 * RecyclerView holder for any ViewBinding. It uses the binding's root as its item view and keeps
 * the binding for later access.
 */
package settings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ViewBindingHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
