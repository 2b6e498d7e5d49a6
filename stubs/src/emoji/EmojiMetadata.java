// Stand-in for AndroidX emoji2's emoji metadata (renamed; its internals are not public): the glyph check state (glyphState) and the metadata item it reads.
package emoji;

public class EmojiMetadata {
    /** Low two bits: 0 not checked, 1 the font cannot draw it, 2 it can; bit 4 is kept as it is. */
    public int glyphState;
    private final MetadataItem item;

    public EmojiMetadata(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem metadataItem() {
        return item;
    }

    /** An emoji's record in the font's metadata table: its buffer and where the record starts. */
    public static class MetadataItem {
        public Object buffer;
        public int position;

        public MetadataItem(Object buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** Where a field of the record is, relative to its start; 0 when the record has none. */
        public int offset(int vtableOffset) {
            if (!(buffer instanceof java.nio.ByteBuffer)) {
                return 0;
            }
            java.nio.ByteBuffer bytes = (java.nio.ByteBuffer) buffer;
            int vtable = position - bytes.getInt(position);
            return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
        }
    }
}
