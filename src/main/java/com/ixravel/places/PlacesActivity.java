/*
 * Lets the user pick a place on a map: onCreate wires a PlacesPresenter to this activity and gives
 * it a geocoder in the app's locale, and onResume runs setupViews and setupFonts, which attach the
 * click listeners and request the map asynchronously. Location tracking starts only once the
 * fine-location permission is held. Otherwise the permission is requested with code 1, and a grant
 * calls back into checkLocationPermission. A chosen place, whether picked by search or resolved
 * from the map's centre, goes to the presenter and into the search box, and only onPlaceSelected
 * also moves the camera.
 */
package com.ixravel.places;


import com.ixravel.R;
import com.google.android.gms.maps.CameraUpdateFactory;

import app.cart.LocaleManager;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import app.select.UiCallbackHolder;

import map.MapReadyCallback;

import app.base.PresenterView;

import presenters.PlacesPresenter;

import location.LocationCallbackAdapter;


import app.cart4.FontHolder;

import ui.MapController;

import actions.IndexedClickListener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

import java.util.ArrayList;

public class PlacesActivity extends BaseActivity implements PresenterView {
    @BindView
    ImageButton back;
    @BindView
    AutoCompleteTextView search;
    @BindView
    ImageButton clear;
    @BindView
    ImageButton location;
    @BindView
    RelativeLayout currentLocation;
    @BindView
    MaterialButton selectLocation;
    /**
     * Set in onCreate and again through setPresenter, and the other methods here read it without a
     * null check.
     */
    public PlacesPresenter presenter;
    /**
     * onPlaceSelected dereferences this without a check, so it must be assigned before a place can
     * be selected.
     */
    public MapController map;
    /**
     * Starts true and is set true again each time a place or address is written into the search
     * box, and nothing in this class lowers it.
     */
    public boolean ignoreSearchChange = true;
    /**
     * Stays true until the first onPlaceSelected call, which zooms in, and later selections keep
     * the current zoom.
     */
    public boolean firstSelection = true;
    /** Raised while the code moves the camera: the next idle camera then looks no address up. */
    public boolean programmaticMove;
    /** True once a place was chosen; a move of the map by hand clears it. */
    public boolean placeChosen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        // Binding must come after setContentView, because the view lookups search the content view
        // that setContentView installs.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view before anything else, because onResume
        // reaches setupViews and setupFonts through presenter.view.
        PlacesPresenter placesPresenter = new PlacesPresenter();
        placesPresenter.view = this;
        setPresenter(placesPresenter);
        presenter = placesPresenter;
        // The Geocoder is built with the locale from LocaleManager rather than the device default,
        // so looked-up addresses come back in that locale.
        placesPresenter.geocoder = new Geocoder(this, LocaleManager.getInstance().getLocale());
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new IndexedClickListener(this, 0));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // findFragmentById returns null when the layout holds no fragment with that id, and in
        // that case no map callback is registered.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapReadyCallback(this, 3));
        }
        // Action 0 of PlacesClickListener empties and focuses the search box, and action 1
        // (selectLocation) saves the address when the box has text.
        clear.setOnClickListener(new PlacesClickListener(this, 0));
        location.setOnClickListener(new IndexedClickListener(this, 1));
        currentLocation.setOnClickListener(new IndexedClickListener(this, 2));
        selectLocation.setOnClickListener(new PlacesClickListener(this, 1));
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast means that passing anything other than a PlacesPresenter throws
        // ClassCastException.
        this.presenter = (PlacesPresenter) presenter;
    }

    @Override
    public void setupTranslations() {
        throw null;
    }

    @Override
    public void setupFonts() {
        search.setTypeface(FontHolder.instance.body);
        selectLocation.setTypeface(FontHolder.instance.body);
    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            PlacesPresenter presenter = this.presenter;
            LocationCallbackAdapter tracker = new LocationCallbackAdapter(this);
            LocationCallbackAdapter previousTracker = presenter.locationTracker;
            // stop the tracker that is being replaced
            if (previousTracker != null) {
                previousTracker.stop();
            }
            // The presenter and the tracker are linked both ways before start() is called.
            presenter.locationTracker = tracker;
            tracker.presenter = presenter;
            tracker.start();
            return;
        }
        // Request code 1 ties the answer to onRequestPermissionsResult, which retries this method
        // only for code 1 when the first permission was granted.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter.view is this activity (set in onCreate), so views and fonts are set up again
        // on every resume, and new listeners are attached each time.
        PlacesActivity view = (PlacesActivity) presenter.view;
        view.setupViews();
        view.setupFonts();
        showLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, grantedPermissions, grantResults);
        // Only the first permission's result is read, and an empty array, as returned for a
        // cancelled request, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //the user granted it. try again
            if(requestCode == 1) checkLocationPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 re-checks the permission whatever resultCode is, so the permission check
        // alone decides whether tracking starts.
        if (requestCode == 1) checkLocationPermission();
    }

    public void checkLocationSettings() {
        // The request uses high accuracy with an interval of 60 * 1000 = 60000 ms (one minute) and
        // the same minimum interval. Its minimum distance of 0 m means no update is held back for
        // lack of movement.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 60 * 1000)
                .setMinUpdateIntervalMillis(60 * 1000).setMinUpdateDistanceMeters(0f).build();
        // The single request is wrapped in a list for addAllLocationRequests, and only a success
        // listener is attached to the settings check.
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        ((Task) LocationServices.getSettingsClient(this)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build()))
                .addOnSuccessListener(new UiCallbackHolder(this, 24));
    }

    public void onPlaceSelected(LatLng bounds, String address) {
        presenter.onPlaceSelected(bounds, address);
        search.setText(address);
        ignoreSearchChange = true;
        placeChosen = true;
        // placeChosen and programmaticMove are raised before the camera call, so the camera idle
        // that follows it sees them.
        programmaticMove = true;
        // On the first selection the camera moves with newLatLngZoom at zoom 15. Later selections
        // use newLatLng, which moves the camera but keeps the current zoom.
        if (!firstSelection) {
            map.sendMarkerOptions(CameraUpdateFactory.newLatLng(bounds));
        } else {
            firstSelection = false;
            map.sendMarkerOptions(CameraUpdateFactory.newLatLngZoom(bounds, 15));
        }
        // hide the keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        dismissDialogs();
    }

    /** The address found at the map's centre: kept and written into the search box, the map stays. */
    public void onAddressResolved(LatLng location, String address) {
        // Leaves placeChosen, programmaticMove and firstSelection as they are, so a later search
        // pick still zooms in if it is the first selection.
        presenter.onPlaceSelected(location, address);
        search.setText(address);
        ignoreSearchChange = true;
        dismissDialogs();
    }
}
