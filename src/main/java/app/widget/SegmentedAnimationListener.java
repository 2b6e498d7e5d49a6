/*
 * Animation listener that adjusts each frame's animated float by the given list of positions
 * before passing it to the button group's b. It walks the positions in list order, and each step
 * sees the value as changed by the steps before it.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;

public final class SegmentedAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArrayList<Integer> positions;
    public final SegmentedButtonGroup group;
    public final boolean reversed;

    public SegmentedAnimationListener(SegmentedButtonGroup group, ArrayList<Integer> positions, boolean reversed) {
        this.group = group;
        this.positions = positions;
        this.reversed = reversed;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator updatedAnimation) {
        int H = SegmentedButtonGroup.H;
        // The animator must produce Float values, or this cast throws.
        var animatedValue = (float) updatedAnimation.getAnimatedValue();

        // Shift the animated value by one for each listed position it passes
        for (var position : positions) {
            // Reversed example: positions [1, 2] with 1.5 become 2.5 and then 3.5. Each shift can
            // carry the value past the next position.
            if (reversed && animatedValue >= position) {
                animatedValue += 1;
            } else if (!reversed && animatedValue <= position) {
                animatedValue -= 1;
            }
        }

        group.b(animatedValue);
    }
}
