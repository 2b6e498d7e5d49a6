/*
 * Four error-correction levels, each holding a two-bit value that forBits maps back to its level.
 */
package app.qr.code;

public enum ErrorCorrectionLevel {

    L(1),

    M(0),

    Q(3),

    H(2);

    /**
     * Indexed by bit value, not declaration order, so forBits(2) returns H because H holds 2.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    private final int bits;

    private ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

    public static ErrorCorrectionLevel forBits(int bits) {
        // Values outside 0 to 3 are rejected.
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }
}
