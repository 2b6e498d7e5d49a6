package app.render;

import android.graphics.Color;

import app.qr.config.ErrorCorrectionPreset;

/**
 * How a QR code is drawn: its error correction, the colours of its dark and light modules and the
 * quiet zone around it, in modules.
 */
public final class RenderOptions extends services.AppService {
    public final ErrorCorrectionPreset errorCorrection;
    public final int darkColor;
    public final int lightColor;
    public final int margin;

    public RenderOptions(ErrorCorrectionPreset errorCorrection, int darkColor, int lightColor, int margin) {
        this.errorCorrection = errorCorrection;
        this.darkColor = darkColor;
        this.lightColor = lightColor;
        this.margin = margin;
    }

    /** Black on white, error correction picked automatically, a quiet zone of one module. */
    public RenderOptions() {
        this(ErrorCorrectionPreset.Auto, Color.BLACK, Color.WHITE, 1);
    }
}
