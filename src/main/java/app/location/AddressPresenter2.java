/*
 * Presents address choices for an AddressView and registers itself as that view's presenter on
 * construction. For a logged-in user, saveLocation resolves a picked place by first matching its
 * coordinates against the delivery, recent and favorite address lists, then by reverse geocoding.
 * It reports the result, or a translated error, to the view. saveAddress either asks the location
 * API about a saved address or, when nobody is logged in, shows the address directly. Location
 * updates are forwarded to the view as a LatLng.
 */
package app.location;

import app.analytics2.ApiClient;
import app.api.LocationApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.cart4.SessionHandler;
import app.config.ApiConfig;
import app.geolocation.LocationProvider;
import app.geolocation.LocationUpdateListener;
import app.util.ViewUtils;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressPresenter2 implements AddressPresenter, LocationUpdateListener {
    /**
     * getSavedAddresses returns this list as-is, so callers share the same list.
     */
    public final ArrayList savedAddresses = new ArrayList<>();
    /**
     * Held as Object and cast to AddressView at each use.
     */
    public final Object view;
    /**
     * These are the three lists that saveLocation searches, in this order: delivery, recent, then
     * favorite.
     */
    public ArrayList<com.ixravel.solosdk.api.models.objects.Address> deliveryAddresses = new ArrayList<>();
    public ArrayList<com.ixravel.solosdk.api.models.objects.Address> recentAddresses = new ArrayList<>();
    public ArrayList<com.ixravel.solosdk.api.models.objects.Address> favoriteAddresses = new ArrayList<>();
    public String searchQuery = "";
    /** The first address line of the device's current location, once it is geocoded. */
    public String currentAddressLine = "";
    public LatLng currentLocation;
    public LocationProvider locationProvider;

    @Override
    public ArrayList getSavedAddresses() {
        return savedAddresses;
    }

    public AddressPresenter2(AddressView addressView) {
        this.view = addressView;
        addressView.setPresenter(this);
    }

    public final void saveLocation(Place place, Geocoder geocoder, String lat, String lng) {
        boolean loggedIn = UserSession.getInstance().isLoggedIn();
        AddressView addressView = (AddressView) this.view;
        if (loggedIn) {
            // Prefer an already saved address at the same coordinates before geocoding.
            com.ixravel.solosdk.api.models.objects.Address match = null;
            // Coordinates are compared as strings, so "12.50" does not match a stored "12.5"; the
            // first match within a list wins.
            for (Object candidate : deliveryAddresses) {
                com.ixravel.solosdk.api.models.objects.Address address = (com.ixravel.solosdk.api.models.objects.Address) candidate;
                if (address.getAttributes().getLat().equals(lat) && address.getAttributes().getLongt().equals(lng)) {
                    match = address;
                    break;
                }
            }
            // Later lists are searched only while no match has been found, so a delivery address
            // shadows a recent or favorite address at the same point.
            if (match == null) {
                for (Object candidate : recentAddresses) {
                    com.ixravel.solosdk.api.models.objects.Address address = (com.ixravel.solosdk.api.models.objects.Address) candidate;
                    if (address.getAttributes().getLat().equals(lat) && address.getAttributes().getLongt().equals(lng)) {
                        match = address;
                        break;
                    }
                }
            }
            if (match == null) {
                for (Object candidate : favoriteAddresses) {
                    com.ixravel.solosdk.api.models.objects.Address address = (com.ixravel.solosdk.api.models.objects.Address) candidate;
                    if (address.getAttributes().getLat().equals(lat) && address.getAttributes().getLongt().equals(lng)) {
                        match = address;
                        break;
                    }
                }
            }
            if (match != null) {
                addressView.showSavedPlace(place, match);
                return;
            }
            try {
                // At most one result is requested. A non-numeric lat or lng throws
                // NumberFormatException, which the IOException handler does not catch.
                List<Address> fromLocation = geocoder.getFromLocation(Double.valueOf(lat).doubleValue(), Double.valueOf(lng).doubleValue(), 1);
                Address geocoded = null;
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    geocoded = fromLocation.get(0);
                }
                if (geocoded != null) {
                    addressView.showGeocodedPlace(place, geocoded);
                    return;
                }
                // An empty or missing geocoder result is reported with the same message as a
                // failure.
                addressView.showError(AppPrefs.getInstance().translate("unable_to_save_address"));
                return;
            } catch (IOException e) {
                e.printStackTrace();
                addressView.showError(AppPrefs.getInstance().translate("unable_to_save_address"));
                return;
            }
        }
        // Logged-out users always get the error, and no lookup runs.
        addressView.showError(AppPrefs.getInstance().translate("unable_to_save_address"));
    }

    public final void saveAddress(com.ixravel.solosdk.api.models.objects.Address address) {
        // Only logged-in users go through the API; otherwise the address is shown as saved at
        // once, with no request.
        if (UserSession.getInstance().isLoggedIn()) {
            ApiClient apiClient = ApiClient.getInstance();
            String requestValue = ViewUtils.getRequestValue();
            String id = address.getId();
            // The handler is given this presenter and the address being saved.
            SessionHandler handler = new SessionHandler(12, this, false, address);
            apiClient.enqueue(((LocationApi) apiClient.api).getAddressLocations(requestValue, id, ApiConfig.DEFAULT.getValue()), handler);
            return;
        }
        ((AddressView) this.view).showSavedAddress(address);
    }

    @Override
    public final AddressView getView() {
        return (AddressView) this.view;
    }

    /**
     * Any delivered error, whatever its content, becomes the same translated
     * unable_to_save_address message.
     */
    @Override
    public final void deliverError(Object error) {
        ((AddressView) this.view).showError(AppPrefs.getInstance().translate("unable_to_save_address"));
    }

    @Override
    public final void onLocationUpdate(Location location) {
        // Only latitude and longitude are carried over to the view.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        ((AddressView) this.view).showCurrentLocation(latLng);
    }
}
