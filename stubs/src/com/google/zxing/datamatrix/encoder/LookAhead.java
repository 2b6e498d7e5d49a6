// Adapter: hands on ZXing's Data Matrix look-ahead test (package-private in ZXing) to the code's encoder modes.
package com.google.zxing.datamatrix.encoder;

public final class LookAhead {
    private LookAhead() {
    }

    public static int test(CharSequence message, int position, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, position, currentMode);
    }
}
