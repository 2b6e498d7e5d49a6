/*
 * Encodes a JSON redemption payload as a QR module grid, then decodes it back with the ZXing
 * decoder to prove the grid carries exactly that text.
 */
package app.render;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.qr.config.TextValue;

@RunWith(RobolectricTestRunner.class)
public class RenderRequestTest {
    @Test
    public void theQrCodeOfARedemptionReadsBackAsItsData() throws Exception {
        String qrData = "{\"code\":\"6f1c2a90-7d1e-4c55-9b43-0e5f3c1d2a77\"}";
        ByteMatrix modules = new RenderRequest(new TextValue(qrData), new RenderOptions()).getMatrix();
        BitMatrix bits = new BitMatrix(modules.getWidth(), modules.getHeight());
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                // Only cells equal to 1 count as dark modules; any other value leaves the bit
                // clear.
                if (modules.get(x, y) == 1) {
                    bits.set(x, y);
                }
            }
        }
        // The decoder reads the bare module grid, one bit per module, so no quiet zone or image
        // scaling is involved.
        assertEquals(qrData, new Decoder().decode(bits).getText());
    }
}
