/*
 * View model for the connection screen. It starts its state at InitialState, watches
 * BoxConnection.status for as long as it lives, and dispatches the item at its current position.
 */
package app.connect.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.media.StatusObserver;

import com.bravovik.remoteforhathway.adapters.smart.BoxConnection;

import status.InitialState;

import text.StringUtils;

public final class ConnectViewModel extends ViewModel {
    public int position;
    public final ActivityRef screen;
    public final MutableLiveData stateLiveData;
    public final ArrayList items;
    /**
     * Kept in a field so that onCleared can remove the same instance the constructor registered.
     */
    private final StatusObserver statusObserver = new StatusObserver(this, 1);

    public ConnectViewModel(ActivityRef screen) {
        this.screen = screen;
        this.stateLiveData = new MutableLiveData<>(InitialState.INSTANCE);
        this.items = new ArrayList<>();
        // observeForever takes no lifecycle owner, so the registration lasts until onCleared
        // removes it.
        BoxConnection.status.observeForever(statusObserver);
    }

    @Override
    protected void onCleared() {
        BoxConnection.status.removeObserver(statusObserver);
    }

    /** Handles the item at the current position, if there is one. */
    public final void dispatchCurrent() {
        int position = this.position;
        ArrayList items = this.items;
        // Only the upper bound is checked, so position is expected to be non-negative. An empty
        // list, or position 3 with 3 items, does nothing.
        if (position < items.size()) {
            StringUtils.consume(items.get(this.position));
        }
    }
}
