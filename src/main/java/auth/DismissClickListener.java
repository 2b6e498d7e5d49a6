package auth;

import android.view.View;

import com.ixravel.auth.views.ForgotPasswordDialogFragment;

/** Closes the forgot-password dialog: kind 0 is a tap beside its card, kind 1 its close button. */
public final class DismissClickListener implements View.OnClickListener {
    public final ForgotPasswordDialogFragment fragment;
    public final int kind;

    public DismissClickListener(ForgotPasswordDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
