// Stand-in for Glide's AnimatedImageDecoder: header parsers, byte pool and the platform decode.
package animated;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import core.DecodedResource;
import decoding.DecodeOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Stand-in for Glide's AnimatedImageDecoder: header parsers, byte pool and the platform decode. */
public final class AnimatedSourceDecoder {
    public final Object parsers;
    public final ArrayPool bytePool;

    public AnimatedSourceDecoder(Object parsers, ArrayPool bytePool) {
        this.parsers = parsers;
        this.bytePool = bytePool;
    }

    public static DecodedResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // Keeps any drawable and ignores options; Glide's AnimatedImageDecoder throws an
        // IOException unless it gets an AnimatedImageDrawable.
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> decoder.setTargetSize(width, height));
        return () -> drawable;
    }
}
