/*
 * Dialog button handler that reports a chosen store and its list position back to
 * OrderTypeFragment.
 */
package app.order.ui;

import android.content.DialogInterface;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

public final class StoreSelectListener implements DialogInterface.OnClickListener {
    public final Store store;

    public final OrderTypeFragment fragment;

    public final int position;

    public StoreSelectListener(Store store, OrderTypeFragment orderTypeFragment, int position) {
        this.store = store;
        this.fragment = orderTypeFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Store store = this.store;
        // A null store is ignored; the pressed button (which) is not consulted, and the third
        // argument is always false.
        if (store != null) {
            this.fragment.onStoreSelected(this.position, store, false);
        }
    }
}
