// Adapter: JSON string escapes (as kotlinx.serialization tabulates them): for each character below 0x80, 0 to
// keep it, 1 to write its 4-hex-digit escape, or the letter that follows a backslash.
package escape;

public final class EscapeTables {
    public static final byte[] markers = new byte[128];
    public static final String[] escapes = new String[128];

    static {
        for (int c = 0; c < 0x20; c++) {
            markers[c] = 1;
            escapes[c] = String.format("\\u%04x", c);
        }
        mark('"', '"');
        mark('\\', '\\');
        mark('\t', 't');
        mark('\b', 'b');
        mark('\n', 'n');
        mark('\r', 'r');
        mark('\f', 'f');
    }

    private EscapeTables() {
    }

    private static void mark(char c, char letter) {
        markers[c] = (byte) letter;
        escapes[c] = "\\" + letter;
    }
}
