package action;

import app.common.SharedXmlBank;
import app.dialog.DialogDismisser;

/**
 * Touchpad navigation in one direction. Equality and hash depend only on touchDirection.
 */
public final class TouchPadSurfaceNavigate extends UiAction {

    public final int touchDirection;

    public TouchPadSurfaceNavigate(int touchDirection) {
        this.touchDirection = touchDirection;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchPadSurfaceNavigate)) {
            return false;
        }
        TouchPadSurfaceNavigate touchPadSurfaceNavigate = (TouchPadSurfaceNavigate) object;
        return touchDirection == touchPadSurfaceNavigate.touchDirection;
    }

    @Override
    public int hashCode() {
        return DialogDismisser.hash(touchDirection);
    }

    @Override
    public String toString() {
        // Prints the direction's name from SharedXmlBank, not the raw int.
        return "TouchPadSurfaceNavigate(touchDirection=" + SharedXmlBank.nameOf(touchDirection) + ")";
    }
}
