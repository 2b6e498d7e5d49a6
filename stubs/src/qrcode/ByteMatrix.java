// Adapter: ZXing's QR module matrix with its size as fields, as the code reads it.
package qrcode;

public final class ByteMatrix {
    public final int width;
    public final int height;
    private final com.google.zxing.qrcode.encoder.ByteMatrix matrix;

    public ByteMatrix(com.google.zxing.qrcode.encoder.ByteMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public byte get(int x, int y) {
        return matrix.get(x, y);
    }
}
