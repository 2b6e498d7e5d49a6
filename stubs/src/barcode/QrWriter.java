// Adapter: a QR code writer (ZXing's Writer, narrowed to QR codes with hints) under the name the code uses.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface QrWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints);
}
