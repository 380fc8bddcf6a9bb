// Stand-in for discrete-scrollview's item-changed listener (DiscreteScrollView.OnItemChangedListener):
// told which item the carousel settled on.
package listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChangeListener {
    /**
     * An empty default in this stub, whereas discrete-scrollview declares this method abstract, so
     * every listener there must implement it.
     */
    default void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
    }
}
