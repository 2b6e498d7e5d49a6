package anim;

/** The slide animations of a screen opened from the account screens (see {@link transitions.TransitionAnimations}). */
public final class Transitions {
    private Transitions() {
    }

    public static int enterAnimation() {
        return transitions.TransitionAnimations.enterAnimation();
    }

    public static int exitAnimation() {
        return transitions.TransitionAnimations.exitAnimation();
    }
}
