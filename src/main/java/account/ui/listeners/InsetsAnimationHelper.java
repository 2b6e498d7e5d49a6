/*
 * Static pass-throughs to the window insets animation API, so callers reach it through plain
 * static calls.
 */
package account.ui.listeners;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationHelper {
    /**
     * Plain cast, so an object that does not implement the listener throws ClassCastException.
     */
    public static WindowInsetsAnimationControlListener asControlListener(Object o) {
        return (WindowInsetsAnimationControlListener) o;
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha is fixed at 1.0 and fraction at 0.0, so only the insets vary.
        controller.setInsetsAndAlpha(insets, 1.0F, 0.0F);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int i, CancellationSignal signal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Passes i as the inset types to control, a duration of -1 and no interpolator.
        controller.controlWindowInsetsAnimation(i, -1L, null, signal, windowInsetsAnimationControlListener);
    }
}
