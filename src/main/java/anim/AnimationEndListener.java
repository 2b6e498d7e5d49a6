/*
 * Waits for a closing animation to end, then passes the fragment and dialog to the matching dialog
 * fragment's static finishDismiss, picked by mode. Only onAnimationEnd does anything; start and
 * repeat are empty. The fragment is cast only at the end, so its class must match the mode.
 */
package anim;

import android.content.DialogInterface;
import android.view.animation.Animation;

import com.ixravel.order.views.BookmarkAddressDialogFragment;
import com.ixravel.order.views.DineInTableNumberDialogFragment;
import com.ixravel.order.views.UpdateAddAddressDialogFragment;

/**
 * Ends a dialog fragment's dismissal once its closing animation is over: mode 2 the bookmark
 * dialog, 3 the table number dialog, 4 the delivery address dialog.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final Object fragment;
    public final DialogInterface dialog;
    /**
     * Values other than 2, 3 and 4 make the animation's end do nothing.
     */
    public final int mode;

    public AnimationEndListener(Object fragment, DialogInterface dialog, int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A fragment of the wrong type for the mode fails here, at the animation's end, with
        // ClassCastException, not when the listener is built.
        switch (mode) {
            case 2:
                BookmarkAddressDialogFragment.finishDismiss((BookmarkAddressDialogFragment) fragment, dialog);
                break;
            case 3:
                DineInTableNumberDialogFragment.finishDismiss((DineInTableNumberDialogFragment) fragment, dialog);
                break;
            case 4:
                UpdateAddAddressDialogFragment.finishDismiss((UpdateAddAddressDialogFragment) fragment, dialog);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
