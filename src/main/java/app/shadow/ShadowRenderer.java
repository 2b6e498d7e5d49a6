/*
 * Keeps one Paint whose color is a shadow color with its alpha replaced, and that color is
 * reapplied whenever setShadowColor is called.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
   public final Paint paint;
   public int shadowAlpha;

   public ShadowRenderer() {
	   new Path();
      Paint transparentPaint = new Paint();
      this.paint = new Paint();
      // The constructor sets a fixed starting color through the same path that callers use later.
      this.setShadowColor(-16777216);
      transparentPaint.setColor(0);
      Paint fillPaint = new Paint(4);
      fillPaint.setStyle(Paint.Style.FILL);
      new Paint(fillPaint);
   }

   public final void setShadowColor(int color) {
      // Only the alpha byte changes, to 68 out of 255, which is about 27% opacity. shadowAlpha
      // stores the whole resulting ARGB color, not just the alpha.
      this.shadowAlpha = ColorUtils.setAlphaComponent(color, 68);
      ColorUtils.setAlphaComponent(color, 20);
      ColorUtils.setAlphaComponent(color, 0);
      this.paint.setColor(this.shadowAlpha);
   }
}
