/*
 * YouTube player listener that only stores a target and a kind. It overrides no callback, so every
 * event gets the base class's behaviour.
 */
package ui.learnmore.input;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlayerListenerWrapper extends AbstractYouTubePlayerListener {
    public final int kind;
    public final Object target;

    public PlayerListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
