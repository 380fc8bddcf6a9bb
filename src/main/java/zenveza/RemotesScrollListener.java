package zenveza;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import listeners.ItemChangeListener;

/**
 * Keeps the scroll view and the ZenveZaView together; this class overrides no listener
 * methods.
 */
public final class RemotesScrollListener implements ItemChangeListener {
    public final DiscreteScrollView remotesView;
    public final ZenveZaView view;

    public RemotesScrollListener(DiscreteScrollView discreteScrollView, ZenveZaView zenveZaView) {
        remotesView = discreteScrollView;
        view = zenveZaView;
    }
}
