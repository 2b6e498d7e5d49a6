// Adapter: the Data Matrix encoder's helpers (ZXing's HighLevelEncoder): the next mode to use and the error for
// a character that a mode can't encode.
package codec;

import com.google.zxing.datamatrix.encoder.LookAhead;

public final class DecodeUtil {
    private DecodeUtil() {
    }

    public static int lookAhead(String input, int position, int currentMode) {
        return LookAhead.test(input, position, currentMode);
    }

    public static void fail(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ")");
    }
}
