/*
 * Paints a sliding gradient band over its bounds. The shader is rebuilt from the config whenever
 * the bounds change. Each draw rotates that shader by the tilt and offsets it according to the
 * animator's current fraction. The update listener built in the constructor calls invalidateSelf
 * on every tick of any animator it is added to, which produces the repeated draws. Config and
 * animator are assigned from outside, and draw does nothing until both a config and a shader
 * exist.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.google.protobuf.O_2;

public final class ShimmerDrawable extends Drawable
{
    /**
     * When null, draw uses fraction 0 and startAnimation does nothing.
     */
    public ValueAnimator animator;
    public final Rect bounds;
    public ShimmerConfig config;
    public final Matrix matrix;
    public final Paint paint;
    public final ShimmerAnimatorListener updateListener;

    public ShimmerDrawable() {
        this.updateListener = new ShimmerAnimatorListener(this, 0);
        this.paint = new Paint();
        this.bounds = new Rect();
        this.matrix = new Matrix();
        this.paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        final ValueAnimator animator = this.animator;
        // The isStarted check keeps a bounds change from restarting a running animation from its
        // beginning. A null callback means no host is attached to receive the invalidations.
        if (animator != null && !animator.isStarted() && this.config != null && this.config.autoStart && this.getCallback() != null) {
            this.animator.start();
        }
    }

    public final void updateShader() {
        final Rect bounds = this.getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        // Zero-size bounds or a missing config leave any earlier shader in place.
        if ((width == 0 || height == 0) || this.config == null) {
            return;
        }
        int shaderWidth;
        // A positive fixed size wins; otherwise the ratio is applied, e.g. a widthRatio of 0.5 on
        // a width of 300 gives 150.
        if ((shaderWidth = this.config.fixedWidth) <= 0) {
            shaderWidth = Math.round(this.config.widthRatio * width);
        }
        int shaderHeight;
        if ((shaderHeight = this.config.fixedHeight) <= 0) {
            shaderHeight = Math.round(this.config.heightRatio * height);
        }
        Shader shader;
        // Any shape other than 1 gets a linear gradient from the origin, and shape 1 gets a radial
        // one.
        if (this.config.shape != 1) {
            final int direction = this.config.direction;
            // Directions 1 and 3 run the gradient vertically.
            final boolean vertical = direction == 1 || direction == 3;
            float endX;
            if (vertical) {
                endX = 0.0f;
            }
            else {
                endX = (float) shaderWidth;
            }
            float endY;
            if (vertical) {
                endY = (float) shaderHeight;
            }
            else {
                endY = 0.0f;
            }
            shader = new LinearGradient(0.0f, 0.0f, endX, endY, this.config.colors, this.config.positions, Shader.TileMode.CLAMP);
        }
        else {
            // The radius is the larger side divided by the square root of 2, so a 200 by 100
            // shader gets about 141.4.
            shader = new RadialGradient((float) shaderWidth / 2.0f, (float) shaderHeight / 2.0f, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0)), this.config.colors, this.config.positions, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(shader);
    }

    @Override
    public final void draw(final Canvas canvas) {
        if (this.config == null || this.paint.getShader() == null) {
            return;
        }
        // Each travel distance is one side plus the tilt's projection of the other side. For
        // example, a tilt of 45 gives tan 1, so a 100 by 50 rect travels 100 + 50 = 150 along x.
        final float tan = (float) Math.tan(Math.toRadians(this.config.tilt));
        final int width = this.bounds.width();
        final int height = this.bounds.height();
        final float travelY = height + width * tan;
        final float travelX = width + height * tan;
        float fraction;
        if (this.animator != null) {
            fraction = this.animator.getAnimatedFraction();
        }
        else {
            fraction = 0.0f;
        }
        // Directions 1 and 3 move along y, while 2 and all others move along x. Directions 2 and 3
        // pass the travel values to O_2.a in swapped order compared with 1 and the default branch.
        final int direction = this.config.direction;
        float dy;
        float dx;
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    final float startX = -travelX;
                    dx = O_2.a(travelX, startX, fraction, startX);
                    dy = 0.0f;
                }
                else {
                    dy = O_2.a(-travelY, travelY, fraction, travelY);
                    dx = 0.0f;
                }
            }
            else {
                dx = O_2.a(-travelX, travelX, fraction, travelX);
                dy = 0.0f;
            }
        }
        else {
            final float startY = -travelY;
            dy = O_2.a(travelY, startY, fraction, startY);
            dx = 0.0f;
        }
        this.matrix.reset();
        // setRotate replaces the matrix, and postTranslate applies the offset after the rotation,
        // so the slide runs along screen axes rather than tilted ones.
        this.matrix.setRotate(this.config.tilt, this.bounds.width() / 2.0f, this.bounds.height() / 2.0f);
        this.matrix.postTranslate(dx, dy);
        this.paint.getShader().setLocalMatrix(this.matrix);
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT and -1 is OPAQUE; a missing config also reports OPAQUE.
        return (this.config != null && (this.config.translucent || this.config.alphaShimmer)) ? -3 : -1;
    }

    @Override
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        final int width = rect.width();
        final int height = rect.height();
        // Only the size is kept, placed at the origin, and draw paints this rect. The shader is
        // rebuilt for the new size before the animator may start.
        this.bounds.set(0, 0, width, height);
        this.updateShader();
        this.startAnimation();
    }

    @Override
    public final void setAlpha(final int n) {
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }
}
