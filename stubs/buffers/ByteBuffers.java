// Stand-in: glide's ByteBufferUtil.fromStream under the renamed name ImageSourceDecoder uses.
package buffers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

/** Glide's ByteBufferUtil.fromStream under the renamed name ImageSourceDecoder uses. */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
