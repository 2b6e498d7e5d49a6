/*
 * A placeholder View that can copy its size from a referenced segmented button. If no button is
 * set, it measures to its suggested minimums. If one is set, it takes the button's measured height
 * and its measured width minus a share of spacing. The button must already be measured for those
 * sizes to be meaningful.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public final class SegmentedButtonMeasureView extends View {
    public SegmentedButton segmentedButton;
    /**
     * Only used when segmentedButton is set. The full value or half of it comes off the copied
     * width.
     */
    public int spacing;

    public SegmentedButtonMeasureView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reference segmented button is not defined, need to use suggested minimum width and height
        int width, height;
        if (segmentedButton == null) {
            width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        } else {
            // No deduction when both j and k are null, half the spacing when exactly one is null,
            // and the full spacing when neither is. Integer division means a spacing of 5 gives 2.
            int mod = ((segmentedButton.j == null && segmentedButton.k == null) ? 0 : (segmentedButton.j == null || segmentedButton.k == null) ? spacing / 2 : spacing);
            // Example: a measured width of 100 and spacing of 10 with exactly one of j and k set
            // gives 95 before resolveSize applies the spec.
            width = resolveSize(segmentedButton.getMeasuredWidth() - mod, widthMeasureSpec);
            height = resolveSize(segmentedButton.getMeasuredHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }
}
