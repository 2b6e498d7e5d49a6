package app.location;

import android.app.Dialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import org.json.JSONObject;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.solo.util.ResponseCallback;
import com.ixravel.util.handler.ErrorHandler;
import listeners.SaveListener;

/**
 * Confirms an address from the add-address dialog of the addresses screen. A saved address is
 * taken as it is; a geocoded place is first saved as one of the customer's addresses, with the
 * number, label and note typed in the dialog.
 */
public final class AddressSaveListener implements SaveListener, ResponseCallback {
    public final AddressesActivity activity;
    public final Place place;
    public final Object address;

    public AddressSaveListener(AddressesActivity activity, Place place, Object address) {
        this.activity = activity;
        this.place = place;
        this.address = address;
    }

    @Override
    public void onSave(Dialog dialog, String phoneNumber, String label, String note) {
        activity.showLoadingDialog();
        if (address instanceof Address) {
            activity.presenter.saveAddress((Address) address);
            return;
        }
        android.location.Address geocoded = (android.location.Address) address;
        LatLng location = place != null && place.getLocation() != null ? place.getLocation()
                : new LatLng(geocoded.getLatitude(), geocoded.getLongitude());
        CreateCustomerAddressBody body = new CreateCustomerAddressBody(null, label, geocoded.getCountryCode(), geocoded.getLocality(),
                geocoded.getSubLocality(), "", geocoded.getThoroughfare(), geocoded.getAddressLine(0),
                location.latitude, location.longitude, phoneNumber, note, "");
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.create(CustomerApi.class).createCustomerAddress(client.headers(), UserSession.getInstance().getCustomerId(), body, "1"), this);
    }

    /** The new address: it becomes the order's delivery address as a saved one would. */
    @Override
    public void onSuccess(Object response) {
        try {
            Address saved = Address.parseAddress(new JSONObject(response.toString()).getJSONObject("data"));
            activity.presenter.saveAddress(saved);
        } catch (Exception e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(Object error) {
        activity.showError(ErrorHandler.getErrorMessage(error, "", AppPrefs.getInstance().translate("unable_to_save_address")));
    }
}
