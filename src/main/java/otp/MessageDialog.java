package otp;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.cart.AppPrefs;
import app.location.MultiCallback;

/**
 * The loyalty OTP screen's answer to a redemption: the message and one OK button, which hands on
 * to the listener (it closes the dialog, and the screen as well when the redemption is done).
 */
public class MessageDialog extends DialogFragment {
    public MultiCallback listener;
    public String message = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(AppPrefs.getInstance().translateOrDefault("ok", "OK"), (dialog, which) -> {
                    if (listener != null) {
                        listener.finishOtp();
                    } else {
                        dismiss();
                    }
                })
                .create();
    }
}
