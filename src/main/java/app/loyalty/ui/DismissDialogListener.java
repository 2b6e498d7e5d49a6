/*
 * Dialog click handler whose mode decides whether a click closes the dialog. Modes 0 and 1, and
 * any value other than 2, dismiss it.
 */
package app.loyalty.ui;

import android.content.DialogInterface;

import app.cart4.SessionHandler;

public final class DismissDialogListener
        implements DialogInterface.OnClickListener
{

    public final int mode;

    public DismissDialogListener(int mode)
    {
        this.mode = mode;
    }

    private void ignoreClick(DialogInterface dialogInterface, int i)
    {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        switch (mode)
        {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                // created for a session handler: the dialog stays open
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }

    /**
     * The handler argument is not stored; this constructor only fixes mode at 2.
     */
    public DismissDialogListener(SessionHandler handler)
    {
        mode = 2;
    }
}
