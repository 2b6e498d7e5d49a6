package auth;

import android.content.DialogInterface;

import com.ixravel.auth.views.ForgotPasswordActivity;

/** The OK button of the forgot-password screen's alerts: kind 0 (an error) only closes the alert, kind 1 (the reset was sent) closes the screen too. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int kind;

    public DialogButtonListener(ForgotPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            activity.finish();
        }
    }
}
