// Stand-in: glide's ArrayPool under the renamed name ImageSourceDecoder uses.
package memory;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool under the renamed name ImageSourceDecoder uses. */
public interface BytePool extends ArrayPool {
}
