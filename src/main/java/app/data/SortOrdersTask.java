/*
 * Does work for a StoreSelectionPresenter in one of two modes fixed at construction. Mode 0 starts
 * a remote config fetch that MenuConfigCallback completes, and that callback can change
 * presenter.isFirstRun. Any other mode sorts snapshots of the presenter's elvetro, store and
 * pickup lists, copies them back into the same list objects, and hands the elvetro and store lists
 * to the view.
 */
package app.data;

import app.config.RemoteConfigHelper;
import app.menu.cart.SortComparator;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Presenter task: mode 0 fetches the remote config, any other mode re-sorts the store lists.
 */

@SuppressWarnings ("unchecked")
public final class SortOrdersTask implements Runnable {

    public final int mode;
    public final StoreSelectionPresenter presenter;

    public SortOrdersTask(StoreSelectionPresenter presenter, int mode)
    {
        super();
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                StoreSelectionPresenter presenter = this.presenter;
                RemoteConfigHelper settings = presenter.analyticsTracker;
                settings.fetchRemoteConfig().addOnCompleteListener(new MenuConfigCallback(presenter));
                return;
            }
            default: {
                StoreSelectionPresenter presenter = this.presenter;
                // Sorting happens on CopyOnWriteArrayList snapshots, and the presenter's lists are
                // cleared and refilled only after all sorting is done.
                CopyOnWriteArrayList elvetro = new CopyOnWriteArrayList(presenter.elvetroStores);
                CopyOnWriteArrayList stores = new CopyOnWriteArrayList(presenter.stores);
                CopyOnWriteArrayList pickups = new CopyOnWriteArrayList(presenter.pickupStores);
                if (!elvetro.isEmpty()) {
                    Collections.sort(elvetro, new SortComparator(6));
                }

                if (!stores.isEmpty()) {
                    Collections.sort(stores, new SortComparator(7));
                }

                // Pickup stores are sorted and written back only when isFirstRun is true;
                // otherwise presenter.pickupStores keeps its current order.
                if (!pickups.isEmpty() && presenter.isFirstRun) {
                    Collections.sort(pickups, new SortComparator(8));
                }

                // Clearing and calling addAll keeps the presenter's list objects, so any holder of
                // them sees the sorted order. An empty snapshot simply leaves the list empty.
                presenter.elvetroStores.clear();
                presenter.elvetroStores.addAll(elvetro);
                presenter.stores.clear();
                presenter.stores.addAll(stores);
                if (presenter.isFirstRun) {
                    presenter.pickupStores.clear();
                    presenter.pickupStores.addAll(pickups);
                }

                ((OrderDetailsView)presenter.view).showOrderItems(presenter.elvetroStores, presenter.stores);
                return;
            }
        }
    }
}
