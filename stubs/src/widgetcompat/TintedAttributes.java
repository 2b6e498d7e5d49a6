// Adapter: AppCompat's tint-aware styled attributes (TintTypedArray) as the code's image view helper reads them.
package widgetcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class TintedAttributes {
    private final TintTypedArray array;
    /** The attributes as a plain TypedArray. */
    public final TypedArray typedArray;

    private TintedAttributes(TintTypedArray array) {
        this.array = array;
        this.typedArray = array.getWrappedTypeArray();
    }

    public static TintedAttributes obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        // The default style resource is fixed at 0, so values come only from attrs, the
        // defStyleAttr style and the theme.
        return new TintedAttributes(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0));
    }

    public int getResourceId(int index, int defaultValue) {
        return array.getResourceId(index, defaultValue);
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public int getInt(int index, int defaultValue) {
        return array.getInt(index, defaultValue);
    }

    public void recycle() {
        array.recycle();
    }
}
