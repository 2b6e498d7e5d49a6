// Adapter: ZXing's QR encoder (com.google.zxing.qrcode.encoder.Encoder); the code reads the symbol's module matrix.
// The error correction level is the code's own enum (app.qr.code.ErrorCorrectionLevel), matched by name.
package qrcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;


public final class QrEncoder {
    /** The module matrix of the encoded symbol. */
    public Object matrix;

    private QrEncoder() {
    }

    @SuppressWarnings("unchecked")
    public static QrEncoder encode(String contents, Enum<?> level, Map hints) {
        try {
            QRCode code = Encoder.encode(contents, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(level.name()), (Map<EncodeHintType, ?>) hints);
            QrEncoder result = new QrEncoder();
            result.matrix = code.getMatrix() == null ? null : new ByteMatrix(code.getMatrix());
            return result;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
