package app.data;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.handler.ErrorHandler;

import app.cart.AppPrefs;
import app.cart3.CartUpdateTask;
import app.cart3.CheckoutPresenter;
import app.cart3.ErrorDisplayTask;
import app.solo.util.ResponseCallback;

/**
 * One callback class for two requests, chosen by the constructor. ORDER: the priced order that the
 * checkout sends; the reply goes to CartUpdateTask (or ErrorDisplayTask) on the main thread, with
 * the checkout's points, store, reference and flags. DELETE_ADDRESS: a customer address deleted from
 * the order type screen; the address leaves its list and the lists are shown again.
 */
public final class AddressDeleteCallback implements ResponseCallback {
    public static final int ORDER = 0;
    public static final int DELETE_ADDRESS = 1;

    public final int kind;
    /** The CheckoutPresenter (ORDER) or the StoreSelectionPresenter (DELETE_ADDRESS). */
    public final Object owner;

    // ORDER
    public final int points;
    public final Store store;
    public final String reference;
    public final boolean useLoyalty;
    public final boolean forceUpdate;

    // DELETE_ADDRESS
    public final boolean isDelivery;
    public final int index;
    public final boolean foundOnRetry;
    public final Address matchedAddress;
    public final Address address;

    public AddressDeleteCallback(int points, Store store, CheckoutPresenter presenter, String reference, boolean useLoyalty, boolean forceUpdate) {
        this.kind = ORDER;
        this.owner = presenter;
        this.points = points;
        this.store = store;
        this.reference = reference;
        this.useLoyalty = useLoyalty;
        this.forceUpdate = forceUpdate;
        this.isDelivery = false;
        this.index = -1;
        this.foundOnRetry = false;
        this.matchedAddress = null;
        this.address = null;
    }

    public AddressDeleteCallback(StoreSelectionPresenter presenter, boolean isDelivery, int index, boolean foundOnRetry, Address matchedAddress, Address address) {
        this.kind = DELETE_ADDRESS;
        this.owner = presenter;
        this.isDelivery = isDelivery;
        this.index = index;
        this.foundOnRetry = foundOnRetry;
        this.matchedAddress = matchedAddress;
        this.address = address;
        this.points = 0;
        this.store = null;
        this.reference = null;
        this.useLoyalty = false;
        this.forceUpdate = false;
    }

    @Override
    public void onSuccess(Object response) {
        if (kind == ORDER) {
            ((CheckoutPresenter) owner).getView().runOnUiThread(
                    new CartUpdateTask(this, response, points, useLoyalty, store, reference, forceUpdate));
            return;
        }
        StoreSelectionPresenter presenter = (StoreSelectionPresenter) owner;
        // Each copy goes: the order type screen's two loads (its onResume) list every address twice.
        (isDelivery ? presenter.deliveryAddresses : presenter.savedAddresses).removeIf(a -> a.getId().equalsIgnoreCase(matchedAddress.getId()));
        OrderDetailsView view = (OrderDetailsView) presenter.view;
        view.hideLoadingDialog();
        view.showMenuItems(presenter.deliveryAddresses, presenter.savedAddresses);
    }

    @Override
    public void onError(Object error) {
        if (kind == ORDER) {
            ((CheckoutPresenter) owner).getView().runOnUiThread(new ErrorDisplayTask(this, error));
            return;
        }
        OrderDetailsView view = (OrderDetailsView) ((StoreSelectionPresenter) owner).view;
        view.hideLoadingDialog();
        view.showCancelError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("deleting_address_error"), null));
    }
}
