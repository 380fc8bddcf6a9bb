package resolution;

import android.util.Size;

import java.io.Serializable;

/**
 * Immutable row describing one resolution entry.
 */
public final class ResolutionItem implements Serializable {

    public final int index;
    public final int width;
    public final int height;
    public final float ratio;
    public final int density;
    public final int mode;
    public final Size size;

    public ResolutionItem(int index, int width, int height, float ratio, int density, Size size) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.density = density;
        // mode is always 2, because the constructor has no parameter for it.
        this.mode = 2;
        this.size = size;
    }
}
