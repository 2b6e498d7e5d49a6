package com.ixravel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A corner badge ("SOLD OUT", "Ineligible"): a band across the top corner, left (mode 0) or right
 * (mode 1), with its text written along the band.
 */
public class SlantedTextView extends View {
    public static final int MODE_LEFT = 0;
    public static final int MODE_RIGHT = 1;

    /** The badge's text; set it, then postInvalidate. */
    public String text = "";
    /** The same text under the name that the menu lists use. */
    public String label;

    private int mode = MODE_LEFT;
    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(Color.parseColor("#C62828"));
        letters.setColor(Color.WHITE);
        letters.setTextAlign(Paint.Align.CENTER);
        letters.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setMode(int mode) {
        this.mode = mode;
        postInvalidate();
    }

    public void setSlantDirection(int direction) {
        setMode(direction);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        float thickness = size / 3f;
        path.reset();
        canvas.save();
        if (mode == MODE_RIGHT) {
            // Mirrored, so the band runs across the top right corner.
            canvas.scale(-1f, 1f, w / 2f, h / 2f);
        }
        path.moveTo(size - thickness, 0);
        path.lineTo(size, 0);
        path.lineTo(0, size);
        path.lineTo(0, size - thickness);
        path.close();
        canvas.drawPath(path, band);
        canvas.restore();
        String shown = label != null ? label : text;
        if (shown == null || shown.isEmpty()) {
            return;
        }
        float centre = (size - thickness / 2f) / 2f;
        canvas.save();
        float x = mode == MODE_RIGHT ? w - centre : centre;
        canvas.rotate(mode == MODE_RIGHT ? 45f : -45f, x, centre);
        canvas.drawText(shown, x, centre - (letters.descent() + letters.ascent()) / 2f, letters);
        canvas.restore();
    }
}
