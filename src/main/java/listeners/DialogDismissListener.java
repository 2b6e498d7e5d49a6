package listeners;

import android.content.DialogInterface;

import com.ixravel.order.views.AddressActivity;

/**
 * The button of the address screen's delivery minimum notice ([kind] 3): it closes the notice, and
 * the selection of the store that delivers there goes on to the delivery address.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((AddressActivity) target).presenter.finishStoreSelection();
    }
}
