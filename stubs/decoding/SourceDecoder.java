// Stand-in for Glide's ResourceDecoder.
package decoding;

import java.io.IOException;

import core.DecodedResource;

/** Stand-in for Glide's ResourceDecoder. */
public interface SourceDecoder {
    boolean handles(Object input, DecodeOptions options) throws IOException;

    DecodedResource decode(Object input, int width, int height, DecodeOptions options) throws IOException;
}
