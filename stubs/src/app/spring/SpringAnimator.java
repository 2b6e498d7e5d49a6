// Adapter: starts an androidx.dynamicanimation SpringAnimation of a view property with the spring set as a field.
package app.spring;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

public class SpringAnimator {
    public static final DynamicAnimation.ViewProperty Y = DynamicAnimation.Y;
    public final View view;
    public final DynamicAnimation.ViewProperty property;
    public SpringConfig spring;

    public SpringAnimator(View view, DynamicAnimation.ViewProperty property) {
        this.view = view;
        this.property = property;
    }

    public void start() {
        SpringAnimation animation = new SpringAnimation(view, property);
        if (spring != null) {
            animation.setSpring(spring.toForce());
        }
        animation.start();
    }
}
