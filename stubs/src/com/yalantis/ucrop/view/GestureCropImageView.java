// Stand-in for uCrop's crop image view (the library is not served): its matrix, crop rectangle and rotate listener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends AppCompatImageView {
    public final RectF s = new RectF();
    public final Matrix g = new Matrix();
    public final float[] f = new float[9];
    public Object j;

    public GestureCropImageView(Context context) {
        super(context);
    }

    /** Moves and scales the image to cover the crop bounds again. */
    public void setImageToWrapCropBounds(boolean animate) {
        setImageMatrix(g);
    }

    /** Stops a running wrap animation. */
    public void f() {
    }
}
