// Adapter for the dots indicator library (served as dotsindicator 5.1.0, which has no stroke variant): shows its DotsIndicator.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class StrokeDotsIndicator extends FrameLayout {
    private final DotsIndicator dots;

    public StrokeDotsIndicator(Context context) {
        this(context, null);
    }

    public StrokeDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new DotsIndicator(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager2(ViewPager2 pager) {
        dots.attachTo(pager);
    }
}
