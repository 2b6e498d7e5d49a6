/*
 * Encodes the text once, when the drawable is made, into ZXing's module matrix at the error
 * correction level the options give, with the text taken as UTF-8; a text that can't be encoded
 * fails right there with IllegalArgumentException. draw paints the whole bounds in the light
 * colour, then one square per dark module, shifted by the quiet zone. One paint serves both
 * colours, so alpha and the colour filter affect both.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.EnumMap;
import java.util.Map;

import app.qr.config.TextValue;

/**
 * A QR code of the given text as a drawable: the code's modules (encoded by ZXing) scaled to the
 * drawable's bounds, with the options' colours and quiet zone.
 */
public final class RenderRequest extends Drawable {
    private final TextValue data;
    private final RenderOptions options;
    private final ByteMatrix matrix;
    private final Paint paint = new Paint();

    public RenderRequest(TextValue data, RenderOptions options) {
        this.data = data;
        this.options = options;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // With this hint, the text's non-ASCII characters are encoded as UTF-8.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            QRCode code = Encoder.encode(data.getValue(),
                    com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.forBits(
                            options.errorCorrection.getLvl$custom_qr_generator_release().getBits()),
                    hints);
            this.matrix = code.getMatrix();
        } catch (WriterException e) {
            throw new IllegalArgumentException("Text does not fit a QR code: " + data.getValue(), e);
        }
    }

    /** The encoded modules; 1 for a dark module. */
    public ByteMatrix getMatrix() {
        return matrix;
    }

    public TextValue getData() {
        return data;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int modules = matrix.getWidth() + 2 * options.margin;
        // The square fits the shorter side. A 21-module code with margin 1 spans 23 cells, so
        // bounds of 230×300 give cells of 10 px, drawn from the top-left; the 70 px left over
        // below stay light.
        float cell = Math.min(bounds.width(), bounds.height()) / (float) modules;
        paint.setColor(options.lightColor);
        canvas.drawRect(bounds, paint);
        paint.setColor(options.darkColor);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y) == 1) {
                    // Module x=0 with margin 1 starts one cell in, at bounds.left + 10 in that
                    // example.
                    float left = bounds.left + (x + options.margin) * cell;
                    float top = bounds.top + (y + options.margin) * cell;
                    canvas.drawRect(left, top, left + cell, top + cell, paint);
                }
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
