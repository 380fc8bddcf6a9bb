// Stand-in for Glide's AnimatedImageDecoder: header parsers, byte pool and the platform decode.
package animated;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import core.DecodedResource;
import decoding.DecodeOptions;
import memory.BytePool;

/** Stand-in for Glide's AnimatedImageDecoder: header parsers, byte pool and the platform decode. */
public final class AnimatedSourceDecoder {
    public final Object parsers;
    public final BytePool bytePool;

    public AnimatedSourceDecoder(Object parsers, BytePool bytePool) {
        this.parsers = parsers;
        this.bytePool = bytePool;
    }

    public static DecodedResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> decoder.setTargetSize(width, height));
        return () -> drawable;
    }
}
