/*
 * MarginLayoutParams with a weight field; every constructor only delegates to the superclass, so
 * weight stays 0 until assigned, and WEIGHT_ATTRS holds the one layout_weight attribute.
 */
package app.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams {

    public static final int[] WEIGHT_ATTRS = { android.R.attr.layout_weight };
    public float weight;

    public WeightLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightLayoutParams(ViewGroup.LayoutParams o) {
        super(o);
    }

    public WeightLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
