package anim;

import android.content.DialogInterface;
import android.view.animation.Animation;

/** Closes the dialog once its exit animation has run (kind names the dialog that uses it). */
public final class DismissAnimationListener implements Animation.AnimationListener {
    public final DialogInterface dialog;
    public final int kind;

    public DismissAnimationListener(DialogInterface dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
