/*
 * Routes a click to one of two static handlers on ConfirmConceptSelectionDialog, picked by the
 * action code fixed at construction, so a single listener type serves both handlers.
 */
package com.ixravel.country;

import android.view.View;

public final class ConfirmConceptSelectionDialogClickListener implements View.OnClickListener {
    // 0 dispatches to the yes handler, any other value to the back handler
    public final int action;
    public final ConfirmConceptSelectionDialog dialog;

    /**
     * The dialog comes first and the action code second; callers must keep this order.
     */
    public ConfirmConceptSelectionDialogClickListener(ConfirmConceptSelectionDialog confirmConceptSelectionDialog, int i) {
        this.action = i;
        this.dialog = confirmConceptSelectionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ConfirmConceptSelectionDialog confirmConceptSelectionDialog = this.dialog;
        switch (i) {
            case 0:
                // Both handlers receive the dialog and the clicked view.
                ConfirmConceptSelectionDialog.onYesClicked(confirmConceptSelectionDialog, view);
                return;
            default:
                ConfirmConceptSelectionDialog.onBackClicked(confirmConceptSelectionDialog, view);
                return;
        }
    }
}
