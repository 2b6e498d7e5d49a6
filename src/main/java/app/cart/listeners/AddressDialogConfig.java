package app.cart.listeners;

import android.view.View;
import android.widget.TextView;

import app.cart.AppPrefs;
import app.cart.UserSession;
import app.analytics2.ApiClient;
import app.solo.util.ResponseCallback;
import app.util.GsonProvider;

import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONObject;

/**
 * Serves three holders, told apart by the constructor: a screen's views (root, included header
 * and content label), a header's close button and title (kind 25), and the address screen's save
 * of the delivery address dialog (kind 5).
 */
public final class AddressDialogConfig {
    public final int kind;
    public View root;
    public Object includedHeader;
    public Object contentLbl;
    public TextView closeButton;
    public TextView titleText;
    public AddressActivity activity;
    public boolean quiet;
    public Address address;

    public AddressDialogConfig(Object root, Object includedHeader, Object contentLbl) {
        this.kind = 0;
        this.root = (View) root;
        this.includedHeader = includedHeader;
        this.contentLbl = contentLbl;
    }

    public AddressDialogConfig(int kind, TextView closeButton, TextView titleText) {
        this.kind = kind;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public AddressDialogConfig(int kind, AddressActivity activity, boolean quiet, Address address) {
        this.kind = kind;
        this.activity = activity;
        this.quiet = quiet;
        this.address = address;
    }

    /**
     * Saves the delivery address with the phone, note and label typed in the dialog: a saved
     * address (hasAddress) is updated, otherwise the place picked on the map becomes a new address
     * of the customer, which is then the one the order goes to.
     */
    public void saveAddress(String phone, String note, String label, boolean isPickup, boolean hasAddress) {
        if (hasAddress && address != null) {
            address.getAttributes().setTelephone(phone);
            address.getAttributes().setInstructions(note);
            address.getAttributes().setLabel(label);
            activity.presenter.updateAddress(true, address, isPickup);
            return;
        }
        android.location.Address place = activity.presenter.address;
        if (place == null || !UserSession.getInstance().isLoggedIn()) {
            activity.showCancelError(AppPrefs.getInstance().translate("unable_to_save_address"));
            return;
        }
        CreateCustomerAddressBody body = new CreateCustomerAddressBody("", label, "", "", "", "", "",
                place.getAddressLine(0), place.getLatitude(), place.getLongitude(), phone, note, "");
        ApiClient.getAddressClient().createAddress(body, UserSession.getInstance().getCustomer().getId(), new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject data = new JSONObject(String.valueOf(response)).getJSONObject("data");
                    Address created = GsonProvider.getGson().fromJson(data.toString(), Address.class);
                    activity.presenter.selectedAddress = created;
                    activity.presenter.finishStoreSelection();
                } catch (Exception e) {
                    onError(e.getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                activity.showCancelError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("unable_to_save_address"), null));
            }
        });
    }
}
