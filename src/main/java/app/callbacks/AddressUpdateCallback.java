package app.callbacks;

import app.cart.AppPrefs;
import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;
import app.solo.util.ResponseCallback;
import app.util.GsonProvider;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONObject;

/**
 * The answer to an address update (mode 0). The saved copy replaces the one sent; a selected
 * address then completes the store selection, any other reloads the address lists. A failure is
 * shown as an error.
 */
public final class AddressUpdateCallback implements ResponseCallback {
    public final int mode;
    public StoreSelectionPresenter presenter;
    public boolean isSelected;
    public Address address;
    public boolean isPickup;

    public AddressUpdateCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object response) {
        Address saved = address;
        try {
            JSONObject data = new JSONObject(String.valueOf(response)).optJSONObject("data");
            if (data != null) {
                saved = GsonProvider.getGson().fromJson(data.toString(), Address.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OrderDetailsView view = (OrderDetailsView) presenter.view;
        view.showAddressSaved(saved, isPickup);
        if (isSelected) {
            presenter.selectedAddress = saved;
            presenter.finishStoreSelection();
        } else {
            presenter.loadAddresses(false);
        }
    }

    @Override
    public void onError(Object error) {
        ((OrderDetailsView) presenter.view).showCancelError(
                ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("unable_to_save_address"), null));
    }
}
