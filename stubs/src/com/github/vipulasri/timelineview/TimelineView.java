// Stand-in for the timeline view library (not served): a marker between a start line and an end line, drawn by type (0 middle, 1 first, 2 last, 3 only); s and t are the line colours, a() applies the type.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int TYPE_MIDDLE = 0;
    public static final int TYPE_START = 1;
    public static final int TYPE_END = 2;
    public static final int TYPE_ONLY_ONE = 3;
    /** The timeline's line types, as the adapter counts them. */
    public static final int F = 4;

    public int s = 0xFF9E9E9E;
    public int t = 0xFF9E9E9E;
    private Drawable marker;
    private boolean showStartLine = true;
    private boolean showEndLine = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarker(Drawable drawable) {
        marker = drawable;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setStartLineColor(int color, int viewType) {
        s = color;
        a(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        t = color;
        a(viewType);
    }

    public void initLine(int viewType) {
        a(viewType);
    }

    /** Shows the start and end lines that the row's type has. */
    public void a(int viewType) {
        showStartLine = viewType == TYPE_MIDDLE || viewType == TYPE_END;
        showEndLine = viewType == TYPE_MIDDLE || viewType == TYPE_START;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int size = Math.min(getWidth(), getHeight()) / 2;
        paint.setStrokeWidth(4f);
        if (showStartLine) {
            paint.setColor(s);
            canvas.drawLine(cx, 0, cx, cy - size / 2f, paint);
        }
        if (showEndLine) {
            paint.setColor(t);
            canvas.drawLine(cx, cy + size / 2f, cx, getHeight(), paint);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            marker.draw(canvas);
        }
    }
}
