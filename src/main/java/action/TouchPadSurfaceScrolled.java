/*
 * UiAction recording a scroll as an index count and an int direction. Both fields must match for
 * equality. The hash mixes idxCount with TouchDirectionHash's value for the direction.
 */
package action;

import app.common.TouchDirectionHash;
import app.common.TouchDirectionName;

public final class TouchPadSurfaceScrolled extends UiAction {

    public final int idxCount;
    public final int direction;

    public TouchPadSurfaceScrolled(int idxCount, int direction) {
        this.idxCount = idxCount;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchPadSurfaceScrolled)) {
            return false;
        }
        TouchPadSurfaceScrolled touchPadSurfaceScrolled = (TouchPadSurfaceScrolled) object;
        if (idxCount != touchPadSurfaceScrolled.idxCount) {
            return false;
        }
        return direction == touchPadSurfaceScrolled.direction;
    }

    @Override
    public int hashCode() {
        int hash = idxCount;
        // For example, idxCount 2 and a direction hash d give 62 + d, wrapping on int overflow.
        int result = hash * 31 + TouchDirectionHash.hash(direction);
        return result;
    }

    @Override
    public String toString() {
        // Prints the direction's name, not the raw int.
        return "TouchPadSurfaceScrolled(idxCount=" + idxCount + ", direction=" + TouchDirectionName.nameOf(direction) + ")";
    }
}
