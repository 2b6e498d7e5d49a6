// Adapter: a JSON writer's character buffer (kotlinx.serialization's string writer, internal there) as the code
// fills it: the characters, the count written, and room made before each write.
package writer;

import java.util.Arrays;

public class JsonCharWriter {
    public Object chars = new char[128];
    public int size;

    /** Makes room for extra characters after position. */
    public void ensureCapacity(int position, int extra) {
        char[] buffer = (char[]) chars;
        int needed = position + extra;
        if (buffer.length <= needed) {
            chars = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
    }

    public void write(String text) {
        ensureCapacity(size, text.length());
        text.getChars(0, text.length(), (char[]) chars, size);
        size += text.length();
    }

    @Override
    public String toString() {
        return new String((char[]) chars, 0, size);
    }
}
