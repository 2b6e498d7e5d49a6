package util;

/** Adapter: the size of Glide's ByteBufferUtil scratch buffer (16 KiB), which is private there. */
public final class ByteBufferUtils {
    public static final int BUFFER_SIZE = 16384;

    private ByteBufferUtils() {
    }
}
