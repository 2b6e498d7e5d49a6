package transitions;

import com.ixravel.R;

/** The slide in and out that the order type and address screens play when they close. */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static int enterAnimation() {
        return R.anim.order_slide_in_left;
    }

    public static int exitAnimation() {
        return R.anim.order_slide_out_right;
    }

    public static int getEnterAnimation() {
        return enterAnimation();
    }

    public static int getExitAnimation() {
        return exitAnimation();
    }
}
