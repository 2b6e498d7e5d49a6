package animation;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Adapter: Lottie's PointKeyframeAnimation (a point that keyframes move) under the name and the two-argument form the code uses; the kind picks nothing more. */
public final class ValueKeyframeAnimation extends PointKeyframeAnimation {
    public ValueKeyframeAnimation(List<Keyframe<PointF>> keyframes, int kind) {
        super(keyframes);
    }
}
