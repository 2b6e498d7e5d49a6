package common;

/** Adapter: Glide's ByteBufferUtil.SafeArray (a buffer's backing array with its offset and limit), which is not public. */
public final class ArraySlice {
    public final int offset;
    public final int limit;
    public final int kind;
    public final Object array;

    public ArraySlice(int offset, int limit, int kind, Object array) {
        this.offset = offset;
        this.limit = limit;
        this.kind = kind;
        this.array = array;
    }
}
