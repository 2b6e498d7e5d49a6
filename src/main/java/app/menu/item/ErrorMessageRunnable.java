/*
 * Runnable that first dismisses the activity's open dialogs and then shows the message. Mode 0
 * shows it in an alert dialog with an empty title; any other mode shows it as a toast.
 */
package app.menu.item;

import android.widget.Toast;

import com.ixravel.base.BaseActivity;

public final class ErrorMessageRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final String message;

    public ErrorMessageRunnable(BaseActivity activity, String message, int mode) {

        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {

        switch (mode) {

            case 0:

                this.activity.dismissDialogs();
                this.activity.showAlertDialog("", message);

                break;
            default:

                this.activity.dismissDialogs();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, message, 0).show();
                break;
        }
    }

}
