package app.main;

import android.content.DialogInterface;

/**
 * Holds no state, so one instance can serve any number of dialogs.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Nothing to do when the dialog is dismissed.
    }
}
