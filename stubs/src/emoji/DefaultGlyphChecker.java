// Stand-in for AndroidX emoji2's default glyph checker (renamed): asks the platform's paint whether it can draw the sequence.
package emoji;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;

public class DefaultGlyphChecker implements EmojiInfo {
    /** A builder per thread, reused for each check. */
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();

    public final TextPaint textPaint = new TextPaint();

    public DefaultGlyphChecker() {
        textPaint.setTextSize(10);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        StringBuilder builder = stringBuilder.get();
        if (builder == null) {
            builder = new StringBuilder();
            stringBuilder.set(builder);
        }
        builder.setLength(0);
        builder.append(charSequence, start, end);
        return PaintCompat.hasGlyph(textPaint, builder.toString());
    }
}
