package zenveza;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemChangeListener;

import remote.FileSource;

/**
 * Keeps the scroll view and the ZenveZaView together; the item the carousel settles on becomes
 * the view's current remote.
 */
public final class RemotesScrollListener implements ItemChangeListener {
    public final DiscreteScrollView remotesView;
    public final ZenveZaView view;

    public RemotesScrollListener(DiscreteScrollView discreteScrollView, ZenveZaView zenveZaView) {
        remotesView = discreteScrollView;
        view = zenveZaView;
    }

    /** Keeps the settled position and binds its remote. */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position) {
        view.setCurrRVPosition(position);
        FileSource remote = view.getZenveZaAdapter().getItems().get(position);
        if (remote != null) {
            view.bindRemote(remote);
        }
    }
}
