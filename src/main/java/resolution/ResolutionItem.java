/*
 * Serializable row of resolution values whose mode is always 2. Its Size field is transient. It is
 * written as two ints after the default fields and rebuilt from them on reading.
 */
package resolution;

import android.util.Size;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Row describing one resolution entry.
 */
public final class ResolutionItem implements Serializable {

    public final int index;
    public final int width;
    public final int height;
    public final float ratio;
    public final int density;
    public final int mode;
    // Size is not Serializable: it is written as its width and height
    public transient Size size;

    public ResolutionItem(int index, int width, int height, float ratio, int density, Size size) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.density = density;
        // Fixed at 2 for every instance; no constructor argument sets it.
        this.mode = 2;
        this.size = size;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written as width then height, which readObject must read back in the same order; a null
        // size throws NullPointerException here.
        out.writeInt(size.getWidth());
        out.writeInt(size.getHeight());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Java evaluates arguments left to right, so the first int read becomes the width and the
        // second the height.
        size = new Size(in.readInt(), in.readInt());
    }
}
