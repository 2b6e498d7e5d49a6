package listeners;

import android.app.Dialog;

/** Told when the add-address dialog is confirmed: the contact number, label and note typed there. */
public interface SaveListener {
    void onSave(Dialog dialog, String phoneNumber, String label, String note);
}
