package app.tasks;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The window of the app's animated dialog fragments (mode 7: forgot password, 8: bookmark address,
 * 9: table number, 10: delivery address): the back key dismisses the fragment, which plays its
 * closing animation, instead of dropping the window at once.
 */
public final class ThemedDialog extends Dialog {
    public final DialogFragment fragment;
    public final int mode;

    public ThemedDialog(DialogFragment fragment, Activity activity, int theme, int mode) {
        super(activity, theme);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onBackPressed() {
        if (fragment.isCancelable()) {
            fragment.dismiss();
        }
    }
}
