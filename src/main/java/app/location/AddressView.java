package app.location;

import app.base.PresenterView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

public interface AddressView extends PresenterView, stores.StoreView {
    void showAddressList(ArrayList arrayList);

    void showAddressLists(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3);

    void showCurrentLocation(LatLng latLng);

    void showError(String message);

    void showErrorResource(int i);

    /**
     * Takes android.location.Address, the geocoder result. showSavedAddress and showSavedPlace
     * take the SDK Address, which has the same simple name.
     */
    void showGeocodedPlace(Place place, android.location.Address address);

    void showInfoResource(int i);

    /** The row picked in a list (the screens name it showSelectedPosition, the rows showMessageResource). */
    default void showMessageResource(int i) {
    }

    default void showSelectedPosition(int position) {
    }

    /** The saved address's first line, once the address is stored; rows that show none ignore it. */
    default void applyAddress(String line) {
    }

    void showPlace(Place place);

    void showSavedAddress(Address address);

    /** The store that delivers to the chosen address is known (or none is): the address is the one the screen saves. */
    @Override
    default void applyStoreAddress(Address address) {
        showSavedAddress(address);
    }

    void showSavedPlace(Place place, Address address);

    void showTitleResource(int i);

    /** The address rows and dialogs have no cart timer and log nothing themselves. */
    @Override
    default void setCartExpiry() {
    }

    @Override
    default void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
