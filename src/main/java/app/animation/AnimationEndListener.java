package app.animation;

import android.content.DialogInterface;

/** The end of a dialog fragment's closing animation, as the delivery address dialog names it (see anim.AnimationEndListener). */
public class AnimationEndListener extends anim.AnimationEndListener {
    public AnimationEndListener(Object fragment, DialogInterface dialog, int mode) {
        super(fragment, dialog, mode);
    }
}
