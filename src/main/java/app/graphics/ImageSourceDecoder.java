/*
 * Decodes images only when their header shows animated WebP, taking either a ByteBuffer or an
 * InputStream. The kind fixed at construction picks the input type for both methods, so callers
 * must pass the matching object or the cast throws ClassCastException. handles sniffs the header
 * with the owner's parsers, and for streams also its byte pool. decode then builds an
 * ImageDecoder.Source and hands it, with the requested size and options, to the static
 * AnimatedSourceDecoder.decode.
 */
package app.graphics;

import android.graphics.ImageDecoder;

import animated.AnimatedSourceDecoder;

import animations.ViewAnimations;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;

import core.DecodedResource;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;


public final class ImageSourceDecoder implements SourceDecoder {

    // 0 decodes a ByteBuffer, anything else an InputStream
    public final int kind;
    /**
     * Supplies the header parsers and byte pool that handles reads; decode only touches it to
     * check it is not null.
     */
    public final AnimatedSourceDecoder owner;

    public ImageSourceDecoder(AnimatedSourceDecoder owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final DecodedResource decode(Object input, int width, int height, DecodeOptions options) throws IOException {
        AnimatedSourceDecoder primary;
        switch (this.kind) {
            case 0:
                ImageDecoder.Source bufferSource = ImageDecoder.createSource((ByteBuffer) input);
                primary = this.owner;
                // Throws NullPointerException when owner is null, before any decoding starts.
                primary.getClass();
                return AnimatedSourceDecoder.decode(bufferSource, width, height, options);
            default:
                // The stream is read fully into a ByteBuffer first, because the source is built
                // from a buffer here.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) input));
                primary = this.owner;
                primary.getClass();
                return AnimatedSourceDecoder.decode(source, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object input, DecodeOptions options) throws IOException {
        boolean handled = true;
        switch (this.kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) input;
                AnimatedSourceDecoder bufferDecoder = this.owner;
                // Any other detected type, unknown types included, makes this decoder decline the
                // buffer.
                if (ViewAnimations.getBufferImageType((List) bufferDecoder.parsers, buffer) != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    handled = false;
                }
                return handled;
            default:
                InputStream stream = (InputStream) input;
                AnimatedSourceDecoder streamDecoder = this.owner;
                // Same rule for streams: only an ANIMATED_WEBP result leaves handled true.
                if (ViewAnimations.getStreamImageType(streamDecoder.bytePool, stream, (List) streamDecoder.parsers) != ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    handled = false;
                }
                return handled;
        }
    }
}
