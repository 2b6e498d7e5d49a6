/*
 * Rotates a view about the vertical axis from fromDegrees to toDegrees while moving it along the
 * camera's depth axis by up to 400 units. reverse makes the depth grow from 0 to 400 instead of
 * shrinking from 400 to 0. The Camera is created only in initialize, so applyTransformation needs
 * initialize to run first.
 */
package app.ui.animation2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.protobuf.O_2;

public final class Flip3DAnimation extends Animation {
    public final float centerX;
    public final float centerY;
    public Camera camera;
    public final float depth;
    public final float fromDegrees;
    public final boolean reverse;
    public final float toDegrees;

    public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = 400.0f;
        this.reverse = reverse;
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        float fromDegrees = this.fromDegrees;
        // rotation angle for the current point of the animation
        float degrees = O_2.a(this.toDegrees, fromDegrees, interpolatedTime, fromDegrees);
        Camera camera = this.camera;
        Matrix matrix = transformation.getMatrix();
        // Saving and restoring keeps each frame's translate and rotate from adding up on the
        // shared Camera.
        camera.save();
        boolean reverse = this.reverse;
        float depth = this.depth;
        // At interpolatedTime 0.25 the depth is 100 with reverse and 300 without.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, (1.0f - interpolatedTime) * depth);
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        float centerX = this.centerX;
        float centerY = this.centerY;
        // Moving the centre to the origin before the camera matrix and back after makes the turn
        // pivot on centerX, centerY.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
