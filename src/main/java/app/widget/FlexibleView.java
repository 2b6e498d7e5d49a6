/*
 * A View whose behaviour switches on a fixed mode. Mode 1 reports 0 for the window's system UI
 * visibility, and mode 0 measures to its suggested minimum size. Every other combination falls
 * back to View's own behaviour.
 */
package app.widget;

import android.content.Context;
import android.view.View;

public final class FlexibleView extends View {
    public final int mode;

    public FlexibleView(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getWindowSystemUiVisibility() {
        switch (mode) {
            case 1: return 0;
            default: return super.getWindowSystemUiVisibility();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (mode) {
            case 0:
                // resolveSize takes an exact spec as given, caps the minimum at an at-most spec,
                // and uses the minimum when unspecified. A minimum of 48 under at-most 30 gives
                // 30.
                var width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
                var height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
                setMeasuredDimension(width, height);
                break;

            default: super.onMeasure(widthMeasureSpec, heightMeasureSpec); break;
        }
    }
}
