package app.adapters2;

import app.data.OrderDetailsView;

/**
 * A presenter that looks a store up and selects it for the order: the screen it reports to and the
 * selection itself.
 */
public interface StorePresenter {
    OrderDetailsView getView();

    /** Selects the store for the order, with the address it delivers to (empty for none). */
    void selectStore(String storeId, String addressId, boolean fromUser, boolean proceed);
}
