// Adapter: the settings of an androidx.dynamicanimation spring (SpringForce), with its final position set as a field.
package app.spring;

import androidx.dynamicanimation.animation.SpringForce;

public class SpringConfig {
    public float finalPosition;
    private float stiffness = SpringForce.STIFFNESS_MEDIUM;
    private float dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;

    public SpringConfig setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public SpringConfig setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }

    SpringForce toForce() {
        return new SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio);
    }
}
