/*
 * Dialog button handler: mode 0, shared through INSTANCE, only dismisses; any other mode also
 * records in AppPrefs that the prompt was dismissed.
 */
package app.order.ui;

import android.content.DialogInterface;

import app.cart.AppPrefs;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener(0);

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                // The flag is recorded before the dismiss call, so it is already set by the time
                // the dialog closes.
                AppPrefs.getInstance().setPromptDismissed(true);
                dialogInterface.dismiss();
                return;
        }
    }
}
