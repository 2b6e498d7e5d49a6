package presenters;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import java.util.Locale;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.callback.TaggedCallbackAdapter;
import app.cart.UserSession;
import location.LocationCallbackAdapter;

/**
 * The map screen's presenter: it keeps the point the customer has moved the map to, with its
 * address, and saves it as one of the customer's addresses; the reply (TaggedCallbackAdapter 23)
 * closes the screen or shows why it could not be saved.
 */
public final class PlacesPresenter implements placespresenter.PlacesPresenter {
    public Object view;
    public Geocoder geocoder;
    public LocationCallbackAdapter locationTracker;
    public LatLng selectedLocation;
    public String selectedAddress = "";

    @Override
    public Object getContext() {
        return view;
    }

    /** Looks up the address at location; the screen is told through onAddressResolved. */
    public void lookupAddress(LatLng location) {
        new app.checkout2.MultiRoleHolder(view, geocoder, null, null).reverseGeocode(location);
    }

    /** The point and address that the screen now shows. */
    public void onPlaceSelected(LatLng location, String address) {
        selectedLocation = location;
        selectedAddress = address == null ? "" : address;
    }

    /** Saves the shown point; the arguments (place, label, note) are optional and default to the shown address. */
    public void saveAddress(Object place, String label, String note) {
        if (selectedLocation == null || !UserSession.getInstance().isLoggedIn()) {
            return;
        }
        String country = Locale.getDefault().getCountry();
        CreateCustomerAddressBody body = new CreateCustomerAddressBody(null, label == null ? "" : label, country, "", "", "", "",
                selectedAddress, selectedLocation.latitude, selectedLocation.longitude, "", note == null ? "" : note, "");
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.create(CustomerApi.class).createCustomerAddress(client.headers(), UserSession.getInstance().getCustomerId(), body, "1"),
                new TaggedCallbackAdapter(this, 23));
    }
}
