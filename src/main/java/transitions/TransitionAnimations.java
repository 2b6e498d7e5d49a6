package transitions;

import com.ixravel.R;

/** The screens' slide animations: a new screen comes in from the end side, a closing one leaves that way. */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static int enterAnimation() {
        return R.anim.slide_in_right;
    }

    public static int exitAnimation() {
        return R.anim.slide_out_left;
    }

    public static int closeEnterAnimation() {
        return R.anim.slide_in_left;
    }

    public static int closeExitAnimation() {
        return R.anim.slide_out_right;
    }
}
