/*
 * Runs the delivery-address picker: place search results, the device's current location, and saved
 * addresses split into home, work and other lists. onCreate binds views, builds the
 * AddressPresenter2 and a Places client. Each onResume rebuilds listeners and adapters, checks
 * location settings and, for a logged-in user, fetches saved addresses behind a loading dialog.
 * The presenter and listeners call back through the AddressView methods. These keep one selection
 * across the four groups, open the add-address dialog, or store the chosen address and close with
 * RESULT_OK.
 */
package com.ixravel.addresses.views;


import com.ixravel.R;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;
import app.location.AddressSaveListener;
import app.cart4.FontHolder;
import app.location.AddressPresenter2;
import app.location.AddressView;
import app.location.MultiCallback;
import app.base.PresenterView;
import app.adapters.MultiTypeAdapter;
import app.addresses.adapter.AddressAdapter;
import app.analytics2.ApiClient;
import app.solo.util.SoloCallbackHandler;
import listeners.NavigationClickListener;

import helpers.ViewUtils;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import tracking.LocationCallbackAdapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddressesActivity extends BaseActivity implements AddressView {

    @BindView
    EditText search;

    @BindView
    ImageButton back;

    @BindView
    ImageButton clear;

    @BindView
    TextView title;

    @BindView
    TextView searchedPlacesLabel;

    @BindView
    TextView currentLocationLabel;

    @BindView
    TextView currentLocation;

    @BindView
    TextView addAddress;

    @BindView
    TextView homeAddressesLabel;

    @BindView
    TextView workAddressesLabel;

    @BindView
    TextView otherAddressesLabel;

    @BindView
    TextView addressesContinue;

    @BindView
    RecyclerView searchedPlaces;

    @BindView
    RecyclerView homeAddressesRecyclerView;

    @BindView
    RecyclerView workAddressesRecyclerView;

    @BindView
    RecyclerView otherAddressesRecyclerView;

    @BindView
    MaterialCardView currentLocationContainer;

    @BindView
    MaterialCardView addAddressContainer;

    @BindView
    ImageView currentLocationIcon;

    /**
     * Shared with the adapters and listeners. requestCurrentLocation and onDestroy keep its
     * locationProvider, and showCurrentLocation writes its currentLocation and currentAddressLine.
     */
    public AddressPresenter2 presenter;

    public PlacesClient placesClient;

    /**
     * Replaced with a new adapter on each setupViews call, as are the three address adapters
     * below, so these fields hold the adapters from the latest resume.
     */
    public MultiTypeAdapter searchedPlacesAdapter;

    public AddressAdapter homeAddressesAdapter;

    public AddressAdapter workAddressesAdapter;

    public AddressAdapter otherAddressesAdapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind(this), which looks the views up in it.
        setContentView(R.layout.activity_address);

        // Bind all fields in the class
        ButterKnife.bind(this);

        // Created after binding; onResume reads the presenter's view back to run the three setup
        // calls.
        setPresenter(new AddressPresenter2(this));

        // The maps_key string resource holds the key Base64-encoded. It is decoded with the
        // default flags and must reach Places before createClient is called.
        String key = new String(Base64.decode(getResources().getString(R.string.maps_key), Base64.DEFAULT));
        // Initialize the SDK
        Places.initializeWithNewPlacesApiEnabled(this, key);

        // Create a new Places client instance
        placesClient = Places.createClient(this);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AddressPresenter2) presenter;
    }

    @Override
    public void setupViews() {

        // back and addAddressContainer share NavigationClickListener. clear, the current-location
        // card and continue share AddressesClickListener. Each gets its own int argument.
        back.setOnClickListener(new NavigationClickListener(this, 0));

        search.addTextChangedListener(new AddressTextWatcher(this, 1));

        clear.setOnClickListener(new AddressesClickListener(this, 0));

        searchedPlaces.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchedPlacesAdapter = new MultiTypeAdapter(this, presenter);
        searchedPlaces.setAdapter(searchedPlacesAdapter);

        currentLocationContainer.setOnClickListener(new AddressesClickListener(this, 1));

        addAddressContainer.setOnClickListener(new NavigationClickListener(this, 1));

        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The two booleans differ per list: true,false for home, false,true for work and
        // false,false for other.
        homeAddressesAdapter = new AddressAdapter(this, presenter, true, false);
        homeAddressesRecyclerView.setAdapter(homeAddressesAdapter);

        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        workAddressesAdapter = new AddressAdapter(this, presenter, false, true);
        workAddressesRecyclerView.setAdapter(workAddressesAdapter);

        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        otherAddressesAdapter = new AddressAdapter(this, presenter, false, false);
        otherAddressesRecyclerView.setAdapter(otherAddressesAdapter);

        addressesContinue.setOnClickListener(new AddressesClickListener(this, 2));

    }

    @Override
    public void setupFonts() {

        title.setTypeface(FontHolder.instance.bold);
        search.setTypeface(FontHolder.instance.regular);
        searchedPlacesLabel.setTypeface(FontHolder.instance.regular);
        currentLocationLabel.setTypeface(FontHolder.instance.regular);
        currentLocation.setTypeface(FontHolder.instance.regular);
        addAddress.setTypeface(FontHolder.instance.regular);
        homeAddressesLabel.setTypeface(FontHolder.instance.regular);
        workAddressesLabel.setTypeface(FontHolder.instance.regular);
        otherAddressesLabel.setTypeface(FontHolder.instance.regular);
        addressesContinue.setTypeface(FontHolder.instance.regular);

    }

    @Override
    public void setupTranslations() {

        ViewUtils.setTranslatedText(title, "delivery_address");
        search.setHint(AppPrefs.getInstance().translate("type_delivery_location"));
        ViewUtils.setTranslatedText(searchedPlacesLabel, "searched_places");
        ViewUtils.setTranslatedText(currentLocationLabel, "current_location");
        ViewUtils.setTranslatedText(addAddress, "add_address");
        ViewUtils.setTranslatedText(homeAddressesLabel, "home");
        ViewUtils.setTranslatedText(workAddressesLabel, "work");
        ViewUtils.setTranslatedText(otherAddressesLabel, "other");
        ViewUtils.setTranslatedText(addressesContinue, "continue");

    }

    @Override
    public void onResume() {

        super.onResume();

        //dismissdialogs
        dismissDialogs();

        // Set up the screen through the presenter's view
        PresenterView screen = (PresenterView) presenter.view;

        //setup the views
        screen.setupViews();

        //setup the fonts
        screen.setupFonts();

        //setup the texts
        screen.setupTranslations();

        //request for user location
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 60000L)
                .setMinUpdateIntervalMillis(60000L).setMinUpdateDistanceMeters(0f).build();


        // The settings check takes a list, which here holds the one request. That request asks for
        // high accuracy, 60000 ms (one minute) between updates and no minimum distance.
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);

        // The check's outcome goes to SoloCallbackHandler with the code 22, not to a method of
        // this activity.
        SettingsClient client = LocationServices.getSettingsClient(this);

        ((Task) client.checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build())).addOnCompleteListener(new SoloCallbackHandler(this, 22));

        // If there is a user logged in, get their address list
        if (UserSession.getInstance().isLoggedIn()) {

            // The loading dialog stays up until showAddressLists or showError calls
            // dismissDialogs.
            showLoadingDialog();
            // The fetch result is handed to a MultiCallback that holds the presenter.
            ApiClient.getInstance().fetchAddresses(ViewUtils.getUserToken(), new MultiCallback(0, false, presenter));

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handle request permission response
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, which covers the single permission requested
            // in requestCurrentLocation. Request code 1 is the code used there, so a grant
            // restarts that same location request.
            switch (requestCode) {

                // If permission granted, request for the current location
                case 1:

                    requestCurrentLocation();

                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 calls requestCurrentLocation whatever resultCode is. A cancelled result therefore
        // still re-checks the permission and may prompt for it again.
        switch (requestCode) {

            // When the result for request code 1 returns, request for the current location
            case 1:

                requestCurrentLocation();

                break;

        }

    }

    @Override
    public void showTitleResource(int titleId) {

        // Selects entry titleId in the work list and clears every other group. The search results
        // get index -1, the current-location card a 1 px grey stroke and the selected icon, and
        // the home and other lists -1.
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        searchedPlacesAdapter.notifyDataSetChanged();
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.ic_current_location_selected);
        // Hiding and reshowing an already visible card in the same pass requests a fresh layout of
        // it. A card that is hidden stays hidden.
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelected(-1);
        workAddressesAdapter.setSelected(titleId);
        otherAddressesAdapter.setSelected(-1);

    }

    @Override
    public void showInfoResource(int messageId) {

        // Same reset as showTitleResource, but messageId is selected in the other list.
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        searchedPlacesAdapter.notifyDataSetChanged();
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.ic_current_location_selected);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelected(-1);
        workAddressesAdapter.setSelected(-1);
        otherAddressesAdapter.setSelected(messageId);

    }

    @Override
    public void showErrorResource(int messageId) {

        // Same reset again, this time selecting messageId in the home list.
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        searchedPlacesAdapter.notifyDataSetChanged();
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.ic_current_location_selected);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelected(messageId);
        workAddressesAdapter.setSelected(-1);
        otherAddressesAdapter.setSelected(-1);

    }

    @Override
    public void showError(String errorMessage) {

        // Dismissing first clears any loading dialog, so an error shown while addresses load
        // doesn't leave it up.
        dismissDialogs();

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showCurrentLocation(LatLng latLng) {

        String addressLine;
        // Get an address from a geocoder for reverse geocoding to display to user
        Geocoder geocoder;
        Address address;

        // An English locale uses an en-US geocoder and any other uses ar-SA; showPlace picks its
        // locale the same way.
        geocoder = new Geocoder(this, LocaleManager.getInstance().isEnglish() ?
                new Locale("en", "us") :
                new Locale("ar", "sa"));

        // getFromLocation asks for at most one result and blocks the calling thread until the
        // geocoder answers.
        try {
            // Get the list of addresses associated with the location received from the reverse geocoder
            List<Address> addresses = geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude,
                    1);

            // Get the single address chunk from the returned geocoded list
            address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);

            // Save the user location and its address line in the presenter, or clear them if none was found
            if (address != null) {

                // A found address stores both the coordinates and its first address line. A null
                // or empty result, or an IOException, clears both so no stale location is kept.
                presenter.currentLocation = latLng;
                presenter.currentAddressLine = address.getAddressLine(0);

            } else {

                presenter.currentLocation = null;
                presenter.currentAddressLine = "";

            }

        } catch (IOException e) {

            e.printStackTrace();
            presenter.currentLocation = null;
            presenter.currentAddressLine = "";

        }

        // The line is read back from the presenter so all three outcomes render through one check.
        // An empty line hides the label and the card; otherwise both show the line.
        addressLine = presenter.currentAddressLine;

        // Render the user view with the newly saved address line
        if (!addressLine.isEmpty()) {

            currentLocation.setText(addressLine);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);

        } else {

            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);

        }

    }

    @Override
    public void showPlace(Place place) {

        // If the passed in place is valid, send it to the presenter to save it
        if (place != null) {

            // Only place is null-checked, and place.getLocation() must also be non-null. Coordinates
            // go as decimal strings, e.g. 24.5 becomes "24.5".
            presenter.saveLocation(place,
                    new Geocoder(this, LocaleManager.getInstance().isEnglish() ?
                            new Locale("en", "us") :
                            new Locale("ar", "sa")),
                    String.valueOf(place.getLocation().latitude),
                    String.valueOf(place.getLocation().longitude));

        } else {

            // Goes through showError, so any loading dialog is dismissed along with showing the
            // message.
            showError(AppPrefs.getInstance().translate("unable_to_save_address"));

        }

    }

    @Override
    public void showSelectedPosition(int position) {

        // Highlights search result position and drops every other selection. The current-location
        // card loses its stroke and the three saved-address lists get -1. The icon is left
        // unchanged here.
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(position);
        searchedPlacesAdapter.notifyDataSetChanged();
        currentLocationContainer.setStrokeWidth(0);
        if (currentLocationContainer.getVisibility() == View.VISIBLE) {
            currentLocationContainer.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        }
        homeAddressesAdapter.setSelected(-1);
        workAddressesAdapter.setSelected(-1);
        otherAddressesAdapter.setSelected(-1);

    }

    /**
     * Only the list sizes are read; the adapters are told to refresh but are not given these
     * lists. An empty list hides its label and recycler view.
     */
    @Override
    public void showAddressLists(ArrayList homeAddresses, ArrayList workAddresses,
                                 ArrayList otherAddresses) {

        // Change the visibility of each address type depending on whether it has entries
        if (homeAddresses.size() > 0) {

            homeAddressesAdapter.notifyDataSetChanged();
            homeAddressesLabel.setVisibility(View.VISIBLE);
            homeAddressesRecyclerView.setVisibility(View.VISIBLE);

        } else {

            homeAddressesLabel.setVisibility(View.GONE);
            homeAddressesRecyclerView.setVisibility(View.GONE);

        }

        if (workAddresses.size() > 0) {

            workAddressesAdapter.notifyDataSetChanged();
            workAddressesLabel.setVisibility(View.VISIBLE);
            workAddressesRecyclerView.setVisibility(View.VISIBLE);

        } else {

            workAddressesLabel.setVisibility(View.GONE);
            workAddressesRecyclerView.setVisibility(View.GONE);

        }

        if (otherAddresses.size() > 0) {

            otherAddressesAdapter.notifyDataSetChanged();
            otherAddressesLabel.setVisibility(View.VISIBLE);
            otherAddressesRecyclerView.setVisibility(View.VISIBLE);

        } else {

            otherAddressesLabel.setVisibility(View.GONE);
            otherAddressesRecyclerView.setVisibility(View.GONE);

        }

        // Hide the progress bar view
        dismissDialogs();

    }

    @Override
    public void showSavedPlace(Place place, com.ixravel.solosdk.api.models.objects.Address address) {

        // The save listener carries this activity, the place and the saved address. It is set on
        // the dialog's public field before show. showGeocodedPlace does the same with a platform
        // geocoder Address.
        AddAddressDialogFragment addAddressDialogFragment = new AddAddressDialogFragment();
        AddressSaveListener saveListener = new AddressSaveListener(this, place, address);
        addAddressDialogFragment.saveListener = saveListener;
        addAddressDialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");

    }

    @Override
    public void showSavedAddress(com.ixravel.solosdk.api.models.objects.Address address) {

        // Hide the progress bar view
        dismissDialogs();

        // If the passed in address is valid, make it the delivery address and close the screen
        if (address != null) {

            // Stores the address as the delivery target. It then logs an OrderTypeSelection event
            // with "Delivery" mapped to the address's first line, value null and metric 0.0.
            AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
            AppPrefs.getInstance().setOrderAddress(address);

            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("Delivery", address.getAttributes().getLine1());

            logEventAttributesMetric("OrderTypeSelection",
                    attributes,
                    null, 0.0);

            // The empty intent sets this result apart from onBackPressed, which also returns
            // RESULT_OK but carries addresses=true.
            setResult(RESULT_OK, new Intent());
            finish();

        } else {

            showError(AppPrefs.getInstance().translate("unable_to_save_address"));

        }

    }

    @Override
    public void showGeocodedPlace(Place place, android.location.Address address) {

        // Display the add address dialog with a save listener for this place and address
        AddressSaveListener saveListener = new AddressSaveListener(this, place, address);
        AddAddressDialogFragment addAddressDialogFragment = new AddAddressDialogFragment();
        addAddressDialogFragment.saveListener = saveListener;
        addAddressDialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");

    }

    @Override
    public void showAddressList(ArrayList addresses) {

        // If the passed in address list is not empty, notify the recyclerview adapter that the list has changed
        if (addresses.size() > 0) {

            // As in showAddressLists, only the size is read and the adapter just refreshes. An
            // empty list hides the searched-places label and list.
            searchedPlacesAdapter.notifyDataSetChanged();
            searchedPlacesLabel.setVisibility(View.VISIBLE);
            searchedPlaces.setVisibility(View.VISIBLE);

        } else {

            searchedPlacesLabel.setVisibility(View.GONE);
            searchedPlaces.setVisibility(View.GONE);

        }

    }

    @Override
    public void onBackPressed() {

        // Back reports RESULT_OK too, with the boolean extra addresses set to true, and finishes
        // without choosing an address.
        Intent addresses = new Intent();
        addresses.putExtra("addresses", true);
        setResult(RESULT_OK, addresses);
        finish();

    }

    /**
     * Starts location updates when ACCESS_FINE_LOCATION is granted. Otherwise it asks for that
     * permission with request code 1, whose answer comes back through onRequestPermissionsResult.
     */
    public void requestCurrentLocation() {

        // Check whether location permission is granted or not
        if (ContextCompat.checkSelfPermission(AddressesActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            // Initialize the new location provider and trigger the get location function
            LocationCallbackAdapter callbackAdapter = new LocationCallbackAdapter(this);

            // Check the current location provider for a previous location provider to stop it first
            if (presenter.locationProvider != null) presenter.locationProvider.stop();
            // Stopping the old provider first means at most one adapter started here feeds
            // locations to the presenter at a time.
            presenter.locationProvider = callbackAdapter;

            // The presenter is assigned before start, so the adapter already has it when it
            // begins.
            callbackAdapter.presenter = presenter;
            callbackAdapter.start();

        } else {

            // If the user has not provided location permission, request the permission
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }
    }

    @Override
    protected void onDestroy() {

        // Stop any running location provider so updates end with the screen
        if (presenter.locationProvider != null) {
            presenter.locationProvider.stop();
            // Nulling the field means a later requestCurrentLocation finds no provider to stop.
            presenter.locationProvider = null;
        }

        super.onDestroy();

    }

    // Unsupported on this screen: always throws
    @Override
    public final void logEvent(String eventName, HashMap attributes, String value, double metric) {
        // throw null raises a NullPointerException. showSavedAddress calls
        // logEventAttributesMetric, a separate method that this override doesn't touch.
        throw null;
    }
}
