/*
 * UiAction wrapping one RemoteKey. equals compares the two keys by reference with ==, while
 * hashCode delegates to the key itself.
 */
package action;

import keys.RemoteKey;

public final class CastPlaybackButton extends UiAction {
    public final RemoteKey button;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastPlaybackButton)) return false;
        CastPlaybackButton other = (CastPlaybackButton) o;
        return button == other.button;
    }

    @Override
    public int hashCode() {
        // Needs a non-null button; equals has no such need.
        return button.hashCode();
    }

    @Override
    public String toString() {
        return "CastPlaybackButton(btn=" + button + ")";
    }

    public CastPlaybackButton(RemoteKey button) {
        super();
        this.button = button;
    }
}
