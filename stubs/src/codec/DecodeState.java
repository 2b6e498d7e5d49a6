// Adapter: the state of a Data Matrix text encoding (ZXing's EncoderContext): the message, the codewords
// written so far, the position and the symbol size reached (ZXing's SymbolInfo).
package codec;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class DecodeState {
    public final String input;
    public final StringBuilder result;
    public int position;
    /** The encoding mode to go on with (0 is ASCII). */
    public int checkpoint;
    /** The characters at the end of the message left out of the encoding. */
    public int offset;
    public Limit limit;

    public DecodeState(String input) {
        this.input = input;
        this.result = new StringBuilder(input.length());
    }

    public boolean hasNext() {
        return position < input.length() - offset;
    }

    public char next() {
        return input.charAt(position);
    }

    /** Grows the symbol so that it holds the given number of codewords. */
    public void updateLimit(int length) {
        if (limit == null || length > limit.size) {
            limit = new Limit(SymbolInfo.lookup(length).getDataCapacity());
        }
    }

    public static final class Limit {
        public final int size;

        public Limit(int size) {
            this.size = size;
        }
    }
}
