package app.order.ui;

import android.content.DialogInterface;

import com.ixravel.order.views.OrderTypeFragment;

/**
 * The order type screen's answer to its alerts: the alert closes; with mode 2 (an error while
 * choosing) the screen also drops its loading state so that another choice can be made; with mode
 * 3 (the delivery minimum of the area) the choice goes on to be saved.
 */
public final class CompositionHelper implements DialogInterface.OnClickListener {
    public final OrderTypeFragment fragment;
    public final int mode;

    public CompositionHelper(OrderTypeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 2) {
            fragment.dismissDialogs();
        } else if (mode == 3) {
            fragment.orderPresenter.finishStoreSelection();
        }
    }
}
