package ui.learnmore.input;

import callbacks.PlayerListener;

/**
 * Records only a target and a kind selector; this class defines no behaviour itself.
 */
public final class PlayerListenerWrapper implements PlayerListener {
    public final int kind;
    public final Object target;

    public PlayerListenerWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
