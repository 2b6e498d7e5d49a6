/*
 * Turns a tap on a store row into the store at the holder's current position in its
 * DeliveryAdapter. Mode 0 shows that store at its index as the chosen one. Mode 1 keeps it on the
 * presenter and then shows it.
 */
package listeners;

import android.view.View;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;

import stores.DeliveryAdapter;

/** A store row's taps: 0 picks the store, 1 calls it. */
public final class StoreClickListener implements View.OnClickListener {
    public final StoreViewHolder holder;
    public final int mode;

    public StoreClickListener(StoreViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // Position -1 means the holder is no longer bound to a row. The adapter check skips
        // holders bound to any other adapter, so the cast below holds.
        if (position == -1 || !(holder.getBindingAdapter() instanceof DeliveryAdapter)) {
            return;
        }
        Store store = ((DeliveryAdapter) holder.getBindingAdapter()).getStore(position);
        StoreSelectionPresenter presenter = (StoreSelectionPresenter) holder.presenter;
        OrderDetailsView screen = (OrderDetailsView) presenter.view;
        // Any mode other than 0 or 1 does nothing after the lookup.
        if (mode == 0) {
            screen.showStoreAtIndex(position, store, true);
        } else if (mode == 1) {
            presenter.placeholderStore = store;
            screen.showStore(store);
        }
    }
}
