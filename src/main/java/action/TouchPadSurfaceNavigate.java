/*
 * UiAction holding one int touch direction. equals compares the raw ints, hashCode sends the
 * direction through TouchDirectionHash, and toString shows the name TouchDirectionName gives for
 * it.
 */
package action;

import app.common.TouchDirectionHash;
import app.common.TouchDirectionName;

public final class TouchPadSurfaceNavigate extends UiAction {

    /**
     * Raw int code, compared directly in equals and never checked against a range here.
     */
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
        // The hash depends only on touchDirection, the same field equals compares.
        return TouchDirectionHash.hash(touchDirection);
    }

    @Override
    public String toString() {
        // Prints the direction's name, not the raw int.
        return "TouchPadSurfaceNavigate(touchDirection=" + TouchDirectionName.nameOf(touchDirection) + ")";
    }
}
