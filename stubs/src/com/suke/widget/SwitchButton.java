// Stand-in for the SwitchButton widget library, which is not served: an on/off switch drawn as a plain track and thumb, under the field names the code reads.
package com.suke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {
    /** The animation state: 0 idle, 1 pressed, 2 dragging, 3 to 5 settling. */
    public int L;
    /** Whether the switch is on. */
    public boolean Q;
    /** The thumb's animated state, and its resting offset. */
    public final ViewState F = new ViewState();
    public float d;
    /** The press animation's start and end states, the press animator, and whether presses animate. */
    public final ViewState H = new ViewState();
    public final ViewState I = new ViewState();
    public final android.animation.ValueAnimator M = android.animation.ValueAnimator.ofFloat(0f, 1f);
    public boolean i0 = true;
    /** The on and off track colours and thumb offsets. */
    public int m = Color.rgb(0x4C, 0xAF, 0x50);
    public int l = Color.LTGRAY;
    public float A;
    public float y;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public static final class ViewState {
        public float a;
        public int b;
        public int c;
        public float d;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Tells the listener the current state. */
    public void a() {
        if (listener != null) {
            listener.onCheckedChanged(this, Q);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (Q != checked) {
            Q = checked;
            invalidate();
            a();
        }
    }

    @Override
    public boolean isChecked() {
        return Q;
    }

    @Override
    public void toggle() {
        setChecked(!Q);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(Q ? Color.rgb(0x4C, 0xAF, 0x50) : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(Q ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
