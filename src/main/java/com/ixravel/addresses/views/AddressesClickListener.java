/*
 * Handles three click targets on the addresses screen, chosen by the type code. Type 0 empties the
 * search field, and type 1 toggles the current-location card. Every other type is the continue
 * action: it picks one selection, then either fetches a searched place or saves a location or a
 * stored address through the activity's presenter. The card's stroke width doubles as its selected
 * flag, with exactly 2 dp meaning selected, so type 1 and continue both compare against that
 * width.
 */
package com.ixravel.addresses.views;

import android.support.v4.media.session.DisplayUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.location.AddressPresenter2;
import app.location.PlaceFetchCallback;

import android.graphics.Color;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class AddressesClickListener implements View.OnClickListener {
    public final int type;
    public final AddressesActivity activity;

    public AddressesClickListener(AddressesActivity addressesActivity, int type) {
        this.type = type;
        this.activity = addressesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddressesActivity addressesActivity = this.activity;
        switch (this.type) {
            case 0:
                addressesActivity.search.setText("");
                return;
            case 1:
                // A stroke of exactly 2 dp marks the card as selected. This branch deselects it,
                // hides continue and draws a 1-pixel stroke in a fixed hex color.
                if (addressesActivity.currentLocationContainer.getStrokeWidth() == DisplayUtils.dpToPx(addressesActivity, 2)) {
                    addressesActivity.addressesContinue.setVisibility(View.GONE);
                    addressesActivity.currentLocationContainer.setStrokeWidth(1);
                    addressesActivity.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
                    addressesActivity.currentLocationIcon.setImageResource(R.drawable.ic_current_location_selected);
                    return;
                }
                // Selecting the card sets the 2 dp accent stroke and resets the searched list and
                // the home, work and other lists to -1. Continue checks the searched list before
                // the location, so without that reset an earlier search pick would win.
                addressesActivity.addressesContinue.setVisibility(View.VISIBLE);
                addressesActivity.searchedPlacesAdapter.setSelectedIndex(-1);
                addressesActivity.searchedPlacesAdapter.notifyDataSetChanged();
                addressesActivity.currentLocationContainer.setStrokeWidth(DisplayUtils.dpToPx(addressesActivity, 2));
                addressesActivity.currentLocationContainer.setStrokeColor(DisplayUtils.getAccentColor(addressesActivity));
                addressesActivity.currentLocationIcon.setImageResource(R.drawable.ic_current_location);
                addressesActivity.homeAddressesAdapter.setSelected(-1);
                addressesActivity.workAddressesAdapter.setSelected(-1);
                addressesActivity.otherAddressesAdapter.setSelected(-1);
                return;
            default:
                // The loading dialog is shown before any branch is chosen. Selections are tried in
                // order (searched place, current location, then the home, work and other lists),
                // and the first one found is used.
                addressesActivity.showLoadingDialog();
                int selected = addressesActivity.searchedPlacesAdapter.getSelectedIndex();
                if (selected >= 0) {
                    AddressPresenter2 addressPresenter2 = addressesActivity.presenter;
                    PlacesClient placesClient = addressesActivity.placesClient;
                    // Only the place's ID, display name, formatted address and location are
                    // requested.
                    List fields = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION});
                    // The searched index is looked up in the presenter's savedAddresses, whose
                    // entries are cast to autocomplete predictions; only the place ID is taken
                    // from the entry.
                    Task fetchPlace = placesClient.fetchPlace(FetchPlaceRequest.newInstance(((AutocompletePrediction) addressPresenter2.savedAddresses.get(selected)).getPlaceId(), fields));
                    PlaceFetchCallback placeFetchCallback = new PlaceFetchCallback(addressPresenter2);
                    Task task = fetchPlace;
                    // Success and failure are both delivered on the main thread, to two separate
                    // PlaceFetchCallback instances that share the same presenter.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, placeFetchCallback);
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new PlaceFetchCallback(addressPresenter2));
                    return;
                }
                if (addressesActivity.currentLocationContainer.getStrokeWidth() == DisplayUtils.dpToPx(addressesActivity, 2)) {
                    LatLng latLng = addressesActivity.presenter.currentLocation;
                    if (latLng != null) {
                        // Coordinates are passed as decimal strings, so 24.7 becomes "24.7".
                        String latitude = String.valueOf(latLng.latitude);
                        String longitude = String.valueOf(latLng.longitude);
                        // The geocoder locale follows the app language: French gives fr-FR, Arabic
                        // gives ar-SA, and anything else gives en-US.
                        Locale locale = new Locale("en", "us");
                        if (LocaleManager.getInstance().isFrench()) {
                            locale = new Locale("fr", "fr");
                        } else if (LocaleManager.getInstance().isArabic()) {
                            locale = new Locale("ar", "sa");
                        }
                        addressesActivity.presenter.saveLocation(null, new Geocoder(addressesActivity, locale), latitude, longitude);
                    } else {
                        // The card can be selected before any location is known. In that case
                        // continue only shows the translated prompt to pick a delivery address.
                        addressesActivity.showError(AppPrefs.getInstance().translate("select_delivery_address"));
                    }
                    return;
                }
                int selected2 = addressesActivity.homeAddressesAdapter.selectedPosition;
                if (selected2 >= 0) {
                    AddressPresenter2 addressPresenter23 = addressesActivity.presenter;
                    // The home list indexes deliveryAddresses. A position at or past its size
                    // sends null to saveAddress; for example, position 3 with three entries.
                    Address address0 = selected2 < addressPresenter23.deliveryAddresses.size() ? addressPresenter23.deliveryAddresses.get(selected2) : null;
                    addressesActivity.showLoadingDialog();
                    addressesActivity.presenter.saveAddress(address0);
                    return;
                }
                int selected3 = addressesActivity.workAddressesAdapter.selectedPosition;
                if (selected3 >= 0) {
                    AddressPresenter2 addressPresenter24 = addressesActivity.presenter;
                    // The work list indexes recentAddresses, with the same null fallback.
                    Address address02 = selected3 < addressPresenter24.recentAddresses.size() ? addressPresenter24.recentAddresses.get(selected3) : null;
                    addressesActivity.showLoadingDialog();
                    addressesActivity.presenter.saveAddress(address02);
                    return;
                }
                int selected4 = addressesActivity.otherAddressesAdapter.selectedPosition;
                if (selected4 >= 0) {
                    AddressPresenter2 addressPresenter25 = addressesActivity.presenter;
                    // The other list indexes favoriteAddresses, with the same null fallback.
                    Address address03 = selected4 < addressPresenter25.favoriteAddresses.size() ? addressPresenter25.favoriteAddresses.get(selected4) : null;
                    addressesActivity.showLoadingDialog();
                    addressesActivity.presenter.saveAddress(address03);
                    return;
                }
                return;
        }
    }
}
