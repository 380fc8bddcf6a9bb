/*
 * UiAction holding one int index count. equals compares it and hashCode returns it unchanged, so
 * two taps with count 3 are equal and both hash to 3.
 */
package action;

public final class TouchPadSurfaceTap extends UiAction {
    final public int idxCount;

    @Override
    public String toString() {
        return "TouchPadSurfaceTap(idxCount=" + idxCount + ")";
    }

    public TouchPadSurfaceTap(int idxCount) {
        this.idxCount = idxCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TouchPadSurfaceTap)) return false;
        TouchPadSurfaceTap other = (TouchPadSurfaceTap) o;
        return idxCount == other.idxCount;
    }

    @Override
    public int hashCode() {
        return idxCount;
    }
}
