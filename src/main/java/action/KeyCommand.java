/*
 * A key action whose name is kept by KeyAction and printed by toString, e.g. KeyCommand(key=HOME)
 * for the key "HOME".
 */
package action;

/**
 * A key pressed on a remote screen (d-pad, select, back, home, playback, volume, an input's
 * button), sent to the box by its name.
 */
public final class KeyCommand extends KeyAction {
    public KeyCommand(String key) {
        super(key);
    }

    @Override
    public String toString() {
        return "KeyCommand(key=" + key + ")";
    }
}
