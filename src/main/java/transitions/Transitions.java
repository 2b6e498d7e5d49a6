package transitions;

import com.ixravel.R;

/** The animations of a screen opened from the side menu: the new one slides in from the end. */
public final class Transitions {
    private Transitions() {
    }

    public static int enterAnimation() {
        return R.anim.slide_in_end;
    }

    public static int exitAnimation() {
        return R.anim.slide_out_start;
    }
}
