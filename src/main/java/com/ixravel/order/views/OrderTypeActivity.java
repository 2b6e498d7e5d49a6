/*
 * Lets the customer choose how an order is fulfilled: delivery to a point on the map or a saved
 * address, or pickup or dine-in at a listed store. The choice is stored in AppPrefs before the
 * main screen is reopened. The activity is the view for a StoreSelectionPresenter. onResume reads
 * the caller's extras, asks for location, selects the tab for the saved order type, and starts
 * loading addresses and stores. The presenter answers through the view callbacks: showLocation
 * places the pin, showMenuItems refreshes the address lists, and showOrderItems rebuilds the store
 * markers that showStoreAtIndex and refreshStoreMarker restyle. The caller flags decide which
 * screen onBackPressed, showOrderNumber and showStoreInfo open next.
 */
package com.ixravel.order.views;

import app.addresses.adapter.AddressAdapter;

import app.select.UiCallbackHolder;

import app.cart4.FontHolder;
import app.cart4.SessionHandler;

import app.analytics.util.NumberFormatter;

import images.ImageCallback;

import app.order.ui.OrderTypeClickListener;

import localization.ViewUtils;

import location.LocationCallbackAdapter;

import map.MapReadyCallback;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import panel.PanelScrollHelper;

import app.cart.AppPrefs;
import prefs.AppSession;
import app.cart.UserSession;

import stores.DeliveryAdapter;

import app.menu3.TabIndicator;
import app.menu3.TabItem;

import transitions.ActivityTransitions;

import markers.MapMarker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.menu3.TabLayout;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Implements OrderDetailsView so the presenter can drive it. Many callbacks of that interface are
 * left empty because this screen does not show them.
 */
public class OrderTypeActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.search_icon) ImageView searchIcon;

    @BindView(R.id.clear) ImageView clear;

    @BindView(R.id.search) AutoCompleteTextView search;

    @BindView(R.id.search_container) CardView searchContainer;

    @BindView(R.id.marker) ImageView marker;

    @BindView(R.id.message) TextView message;

    @BindView(R.id.current_location_container) MaterialCardView currentLocationContainer;

    @BindView(R.id.current_location_icon) ImageView currentLocationIcon;

    @BindView(R.id.current_location_label) TextView currentLocationLabel;

    @BindView(R.id.current_location) TextView currentLocation;

    @BindView(R.id.add_address_container) MaterialCardView addAddressContainer;

    @BindView(R.id.add_address) TextView addAddress;

    @BindView(R.id.home_addresses_label) TextView homeAddressesLabel;

    @BindView(R.id.home_addresses_recycler_view) RecyclerView homeAddressesRecyclerView;

    @BindView(R.id.work_addresses_label) TextView workAddressesLabel;

    @BindView(R.id.work_addresses_recycler_view) RecyclerView workAddressesRecyclerView;

    @BindView(R.id.other_addresses_label) TextView otherAddressesLabel;

    @BindView(R.id.other_addresses_recycler_view) RecyclerView otherAddressesRecyclerView;

    @BindView(R.id.addresses_continue) TextView addressesContinue;

    @BindView(R.id.addresses_nested_scroll_view) NestedScrollView addressesNestedScrollView;

    @BindView(R.id.tab_layout) TabLayout tabLayout;

    @BindView(R.id.confirm_location) MaterialButton confirmLocation;

    @BindView(R.id.map_container) ConstraintLayout mapContainer;

    @BindView(R.id.delivery_location) RelativeLayout deliveryLocation;

    @BindView(R.id.sliding_panel) SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.stores_recycler_view) RecyclerView storesRecyclerView;

    @BindView(R.id.stores_continue) TextView storesContinue;

    /**
     * Set only through setPresenter. Every handler below reaches data and actions through it, so
     * it must be assigned before onResume runs.
     */
    public StoreSelectionPresenter presenter;

    /**
     * Receives the location and store markers built here, plus every camera update. It must be set
     * before showLocation, showOrderItems or refreshStoreMarker runs.
     */
    public SessionHandler mapController;

    /**
     * The single pin for the chosen location. It is removed and replaced on each showLocation
     * call, so at most one such pin exists at a time.
     */
    public MapMarker currentMarker;

    //Request from activities
    public boolean fromHome = false;

    /**
     * Home, work and other address lists. showDeliveryMode reads their selectedPosition, where -1
     * means nothing is picked.
     */
    public AddressAdapter homeAdapter;
    public AddressAdapter workAdapter;
    public AddressAdapter otherAdapter;

    /**
     * Adapter for the store list in the sliding panel. Its row positions match the indexes used
     * for the store markers.
     */
    public DeliveryAdapter storesAdapter;

    @BindView(R.id.close) ImageButton close;

    /**
     * Copied from the launching intent in onResume. It decides where onBackPressed,
     * showOrderNumber and showStoreInfo send the user.
     */
    public boolean menuRequested = false;
    public boolean cartRequested = false;
    /**
     * Set while a location permission request is open. This lets the next onResume skip asking
     * again.
     */
    public boolean awaitingLocationPermission = false;

    public boolean shouldAnimateCamera = true;

    /**
     * Chooses between a plain pan (false) and a pan with zoom level 15 (true) in showLocation.
     */
    public boolean zoomToLocation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_type);
        ButterKnife.bind(this);

        // Uses a Geocoder built for the session locale, so geocoding results come back in the
        // user's language.
        StoreSelectionPresenter storeSelectionPresenter = new StoreSelectionPresenter(this);
        storeSelectionPresenter.geocoder = new Geocoder(this, AppSession.getInstance().getLocale());
        setPresenter(storeSelectionPresenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 re-runs requestLocation, so the permission and location
        // check starts over. Any other code is ignored.
        switch (requestCode) {
            case        1: {
                requestLocation();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            switch (requestCode) {
                // Code 1 is the fine-location request made in requestLocation. Once it is granted,
                // requestLocation now takes the permitted branch.
                case 1: {
                    requestLocation();
                    break;
                }
                // Code 2 is the CALL_PHONE request made in showStore. The call is retried with
                // presenter.placeholderStore, and nothing happens if that field is null.
                case 2: {
                    Store store = presenter.placeholderStore;
                    if (store != null) {
                        ((OrderDetailsView) presenter.view).showStore(store);
                    }
                    break;
                }
            }
        }
    }

    /**
     * With fine location granted, the presenter gets a LocationCallbackAdapter to receive updates.
     * Otherwise fixed coordinates are saved as the order position and permission is requested with
     * code 1; the answer arrives in onRequestPermissionsResult.
     */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            presenter.setMapController(new LocationCallbackAdapter(this));
        } else {
            awaitingLocationPermission = true;
            // default coordinates until the location permission is granted
            AppPrefs.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            AppPrefs.getInstance().setOrderLongitude(String.valueOf(46.4861749));
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // update the intent
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only keys that are present are copied. A flag missing from a later intent keeps the
        // value it already had.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            if(b.containsKey("home")) {
                fromHome = b.getBoolean("home");
            }
            if(b.containsKey("menu")) {
                menuRequested = b.getBoolean("menu");
            }
            if(b.containsKey("cart")) {
                cartRequested = b.getBoolean("cart");
            }
        }
        // presenter.initView runs before the tab, address and store steps below, which use the
        // views it prepares.
        presenter.initView();
        if(tabLayout != null) {
            // The tab bar and the map take a left-to-right layout if either the language or the
            // locale is LTR, and right-to-left only when both are not.
            if (AppSession.getInstance().isLtrLanguage() || AppSession.getInstance().isLtrLocale())
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            else
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if(mapContainer != null) {
            if (AppSession.getInstance().isLtrLanguage() || AppSession.getInstance().isLtrLocale())
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            else
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // After requestLocation has opened a permission request, the next resume skips the request
        // once and clears the flag. The resume after that asks again.
        if(!awaitingLocationPermission) {
            requestLocation();
        } else {
            awaitingLocationPermission = false;
        }

        // set the appropriate tab in the tab layout based on the saved order type
        switch (AppPrefs.getInstance().getOrderType()) {
            // NONE and DELIVERY both select the tab tagged "deliver". Tags are matched ignoring
            // case, and the loop stops at the first match. If no tab carries the tag, for example
            // when the app offers no delivery, nothing is selected.
            case NONE: {
                for(int i=0;i<tabLayout.getTabCount();i++) {
                    TabItem tab = tabLayout.g(i);
                    if(tab == null) {
                        continue;
                    }
                    if(tab.firm_location != null && tab.firm_location.equalsIgnoreCase("deliver")) {
                        tabLayout.k(tabLayout.g(i), true);
                        break;
                    }
                }

                break;
            }
            case DELIVERY: {
                for(int i=0;i<tabLayout.getTabCount();i++) {
                    TabItem tab = tabLayout.g(i);
                    if(tab == null) {
                        continue;
                    }
                    if(tab.firm_location != null && tab.firm_location.equalsIgnoreCase("deliver")) {
                        tabLayout.k(tabLayout.g(i), true);
                        break;
                    }
                }

                break;
            }
            // Example: with PICKUP saved and tabs deliver, pickup, eat-in, the loop skips index 0
            // and selects the tab at index 1.
            case PICKUP: {
                for(int i=0;i<tabLayout.getTabCount();i++) {
                    TabItem tab = tabLayout.g(i);
                    if(tab == null) {
                        continue;
                    }
                    if(tab.firm_location != null && tab.firm_location.equalsIgnoreCase("pickup")) {
                        tabLayout.k(tabLayout.g(i), true);
                        break;
                    }
                }

                break;
            }
            case DINE_IN: {
                for(int i=0;i<tabLayout.getTabCount();i++) {
                    TabItem tab = tabLayout.g(i);
                    if(tab == null) {
                        continue;
                    }
                    if(tab.firm_location != null && tab.firm_location.equalsIgnoreCase("eat-in")) {
                        tabLayout.k(tabLayout.g(i), true);
                        break;
                    }
                }

                break;

            }
            default:
                break;
        }

        // update the address list in the recycler view and display it
        if(UserSession.getInstance().isLoggedIn()) {
            showLoadingDialog();
            presenter.loadAddresses(false);
        } else {
            addressesNestedScrollView.setVisibility(View.GONE);
            addressesContinue.setVisibility(View.GONE);
        }

        // A failure in loading stores is only printed. The screen stays usable with whatever store
        // list the adapter already holds.
        try {
            presenter.loadStoresFromDatabase(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the saved order type and store first, so backing out never leaves a half-made choice
     * behind. super.onBackPressed is not called; leaving happens only through the activity started
     * below.
     */
    @Override
    public void onBackPressed() {
        AppPrefs.getInstance().setOrderType(OrderType.NONE);
        AppPrefs.getInstance().setOrderStore(null);
        Intent intent;
        dismissDialogs();
        // Opened with none of the home, cart or menu flags set, the user goes to
        // NavigationActivity with order_type true. Otherwise MainActivity gets all three flags.
        // Example: opened with cart true, the user returns to MainActivity with cart true, menu
        // false and order_type false.
        if(!fromHome && !cartRequested && !menuRequested) {
            intent = new Intent(this, NavigationActivity.class);
            intent.putExtra("order_type", true);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("order_type", fromHome);
            intent.putExtra("cart", cartRequested);
            intent.putExtra("menu", menuRequested);
        }
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(ActivityTransitions.enterAnimation(), ActivityTransitions.exitAnimation());
    }

    @Override
    public void preloadImage(String string, ImageCallback callback) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast means anything other than a StoreSelectionPresenter fails here with
        // ClassCastException.
        this.presenter = (StoreSelectionPresenter) presenter;
    }

    @Override
    public void setupFonts() {
        message.setTypeface(FontHolder.fonts.heading);
        currentLocationLabel.setTypeface(FontHolder.fonts.body);
        currentLocation.setTypeface(FontHolder.fonts.body);
        addAddress.setTypeface(FontHolder.fonts.body);
        homeAddressesLabel.setTypeface(FontHolder.fonts.body);
        workAddressesLabel.setTypeface(FontHolder.fonts.body);
        otherAddressesLabel.setTypeface(FontHolder.fonts.body);
        addressesContinue.setTypeface(FontHolder.fonts.body);
        storesContinue.setTypeface(FontHolder.fonts.body);
        search.setTypeface(FontHolder.fonts.input);
        confirmLocation.setTypeface(FontHolder.fonts.heading);
    }

    @Override
    public void setupTranslations() {
        ViewUtils.translateText(message, "how_to_get_food");
        ViewUtils.translateText(currentLocationLabel, "current_location");
        ViewUtils.translateText(addAddress, "add_address");
        ViewUtils.translateText(homeAddressesLabel, "home_caps");
        ViewUtils.translateText(workAddressesLabel, "work");
        ViewUtils.translateText(otherAddressesLabel, "other");
        ViewUtils.translateText(addressesContinue, "continue");
        ViewUtils.translateText(storesContinue, "continue");
        ViewUtils.translateButton("confirm_location", confirmLocation);
    }

    /**
     * Tabs are created only for order types the application enables, always in the order deliver,
     * pickup, eat-in. Each is tagged with the string that onResume, showStoreInfo and
     * showDeliveryMode match against.
     */
    @Override
    public void setupViews() {
        close.setOnClickListener(new OrderTypeClickListener(this, 1));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.j();
        Set<OrderType> orderTypes = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes();
        if(orderTypes.contains(OrderType.DELIVERY)) {
            // The second argument is true only while tabLayout.b is empty, which holds for the
            // first tab added.
            tabLayout.b(createOrderTab("deliver", AppPrefs.getInstance().translate("delivery"), ContextCompat.getDrawable(this, R.drawable.ic_delivery)), tabLayout.b.isEmpty());
        }
        if(orderTypes.contains(OrderType.PICKUP)) {
            tabLayout.b(createOrderTab("pickup", AppPrefs.getInstance().translate("pickup"), ContextCompat.getDrawable(this, R.drawable.ic_pickup)), tabLayout.b.isEmpty());
        }
        if(orderTypes.contains(OrderType.DINE_IN)) {
            tabLayout.b(createOrderTab("eat-in", AppPrefs.getInstance().translate("dine_in"), ContextCompat.getDrawable(this, R.drawable.ic_restaurant_black)), tabLayout.b.isEmpty());
        }
        // The icon at index 0 is tinted white and every later icon light grey. Example: three tabs
        // give white, grey, grey. Tabs or icons that are null are skipped.
        for(int i=0;i<tabLayout.getTabCount();i++) {
            int color;
            if(i > 0) {
                color = Color.parseColor("#CCCCCC");
            } else {
                color = Color.WHITE;
            }
            if(tabLayout.g(i) != null) {
                if(tabLayout.g(i).icon != null) {
                    tabLayout.g(i).icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            // Map setup is asynchronous, so marker and camera work cannot start until the callback
            // has run.
            mapFragment.getMapAsync(new MapReadyCallback(this, 2));
        }
        tabLayout.a(new OrderTypeTabListener(this));
        // These three listeners are the com.ixravel.order.views class, written out in full. The
        // unqualified OrderTypeClickListener used for close, storesContinue, deliveryLocation and
        // confirmLocation is the imported app.order.ui class. The same number can therefore mean
        // different actions depending on which class receives it.
        currentLocationContainer.setOnClickListener(new com.ixravel.order.views.OrderTypeClickListener(this, 1));
        addAddressContainer.setOnClickListener(new com.ixravel.order.views.OrderTypeClickListener(this, 2));
        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The two booleans mark each list: home (true, false), work (false, true) and other
        // (false, false). All three adapters share the presenter, so a selection in any list
        // reaches it.
        homeAdapter = new AddressAdapter(this, presenter, true, false);
        homeAddressesRecyclerView.setAdapter(homeAdapter);
        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        workAdapter = new AddressAdapter(this, presenter, false, true);
        workAddressesRecyclerView.setAdapter(workAdapter);
        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        otherAdapter = new AddressAdapter(this, presenter, false, false);
        otherAddressesRecyclerView.setAdapter(otherAdapter);
        addressesContinue.setOnClickListener(new com.ixravel.order.views.OrderTypeClickListener(this, 3));
        storesContinue.setOnClickListener(new OrderTypeClickListener(this, 2));
        slidingPanel.setScrollableViewHelper(new PanelScrollHelper());
        // The store panel starts hidden. showOrderItems opens it to the anchored state once stores
        // for pickup or dine-in arrive.
        slidingPanel.setPanelState(SlidingUpPanelLayout.a_2.HIDDEN);
        slidingPanel.c(new OrderTypePanelListener(this));
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        storesAdapter = new DeliveryAdapter(presenter, true, false);
        storesRecyclerView.setAdapter(storesAdapter);
        deliveryLocation.setOnClickListener(new OrderTypeClickListener(this, 3));
        clear.setOnClickListener(new com.ixravel.order.views.OrderTypeClickListener(this, 0));
        confirmLocation.setOnClickListener(new OrderTypeClickListener(this, 0));
    }

    /**
     * Builds one location request with a 60000 ms interval and fastest interval and no minimum
     * displacement, then hands it over in a single-element list.
     */
    public void requestLocationSettings() {
        LocationRequest locationRequest;
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(60000L);
        locationRequest.setSmallestDisplacement(0);
        locationRequest.setPriority(100);

        final ArrayList<LocationRequest> mLocationRequests = new ArrayList<>();
        mLocationRequests.add(locationRequest);

        S4.b_2.b(this).d(new S4.c_2(mLocationRequests, true, false)).b(new UiCallbackHolder(this, 16));
    }


    @Override
    public void showEmptyState() {
        // Uses the translated text when one exists and the English default otherwise. The store
        // selection is then finished through the presenter.
        showCancelError(AppPrefs.getInstance().translateOrDefault("removed_item_cart_successfully", "Item removed from cart"));
        presenter.finishStoreSelection();
    }

    @Override
    public void showMessageDialog(String title, String message) {

    }

    @Override
    public void showError(String message) {
        dismissDialogs();
        // Any open dialog is dismissed first so the alert is not stacked over it. The alert has an
        // empty title.
        showAlertDialog("", message);
    }

    @Override
    public void showCancelError(String message) {
        dismissDialogs();
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCartDialog() {
        dismissDialogs();

        CartDialogFragment mDialog = new CartDialogFragment();
        // The presenter goes into the fragment's cart field before show, under the tag
        // CartDialogFragment.
        mDialog.cart = presenter;
        mDialog.show(getSupportFragmentManager(), "CartDialogFragment");
    }

    @Override
    public void showAddressDetails(Address pickupAddress) {

    }

    @Override
    public void showRatings(OrderStatus newOrderStatus, ArrayList previousRatings) {

    }

    @Override
    public void showStore(Store store) {
        // call the store, or request the calling permission first
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The telephone is trimmed and every space removed. Example: " 011 234 5678 " becomes
            // tel:0112345678.
            callIntent.setData(Uri.parse("tel:" + store.getAttributes().getTelephone().trim().replace(" ", "")));
            startActivity(callIntent);
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    public void showAddressSaved(Address address, boolean editMode) {

    }

    @Override
    public void logEvent(String eventName, HashMap eventAttributes, String eventType, double amount) {
        throw null;
    }

    @Override
    public void showLocation(LatLng location, String address) {
        // The previous pin is removed before a new one is made, so repeated location updates never
        // leave extra pins.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        V4.c_2 markerOptions = new V4.c_2();
        markerOptions.a = location;
        // The cast needs order_marker to be a bitmap drawable. The bitmap is scaled to 95 by 95
        // pixels with filtering.
        Bitmap b = ((BitmapDrawable) (ContextCompat.getDrawable(this, R.drawable.order_marker))).getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, 95, 95, true);
        markerOptions.d = K5.a_2.g(smallMarker);
        markerOptions.e = 0.5f;
        markerOptions.f = 0.5f;
        currentMarker = mapController.getMarkerDelegate(markerOptions);

        // address must not be null. An empty string hides the current-location label and card
        // instead of showing a blank entry.
        if(!address.isEmpty()) {
            currentLocation.setText(address);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);
        }

        // a high threshold keeps the suggestions from opening while the text is set
        search.setThreshold(1000);
        search.setText(address);
        // Setting the threshold back to 1 makes suggestions appear again after the first typed
        // character.
        search.setThreshold(1);
        search.clearFocus();
        // The search bar is shown only in delivery mode while the saved-address list is hidden.
        // Otherwise it becomes INVISIBLE and keeps its space, so the layout does not jump.
        if(AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY && addressesNestedScrollView.getVisibility() == View.GONE) {
            searchContainer.setVisibility(View.VISIBLE);
        } else {
            searchContainer.setVisibility(View.INVISIBLE);
        }
        shouldAnimateCamera = true;
        // With zoomToLocation false the camera only pans to the point. Otherwise it pans and zooms
        // to level 15.
        if(!zoomToLocation) {
            mapController.sendMarkerOptions(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(location));
        } else {
            mapController.sendMarkerOptions(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(location, 15f));
        }
        dismissDialogs();
    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng pickupLocation, LatLng deliveryLocation, LatLngBounds bounds) {

    }

    @Override
    public void showTrackingUrl(String trackingUrl) {

    }

    @Override
    public void showStoreWithIndex(int markerIndex, Store store) {

    }

    @Override
    public void showStoreAtIndex(int markerIndex, Store store, boolean animatePan) {
        // Highlights the row, shows the continue button, and restyles the markers so only the
        // chosen index gets the distance label and the camera.
        storesAdapter.setSelectedPosition(markerIndex);
        storesContinue.setVisibility(View.VISIBLE);
        refreshStoreMarker(markerIndex, false);
    }

    @Override
    public void showPickupAddress(Address pickupAddress) {

    }

    @Override
    public void showDriverLocation(LatLng driverLocation) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showStoreName(String text) {

    }

    @Override
    public void showTimeEstimate(String notice) {

    }

    @Override
    public void showCustomerCar(CustomerCar customerCar) {

    }

    @Override
    public void showOrderNumber(String orderNumber) {
        dismissDialogs();
        // Logs an OrderTypeSelection metric keyed Delivery with the given value. It then returns
        // to MainActivity with the menu and cart flags only.
        HashMap<String, String> eventAttributes = new HashMap<>();
        eventAttributes.put("Delivery", orderNumber);
        logEventAttributesMetric("OrderTypeSelection", eventAttributes, null, 0);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("menu", menuRequested);
        intent.putExtra("cart", cartRequested);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showStoreInfo(Store store, String label) {
        // The order type follows the selected tab. "pickup" saves PICKUP and "eat-in" saves
        // DINE_IN, each logged with the store name in the session language. Any other tag, such as
        // "deliver", leaves the order type unchanged and logs an empty attribute map.
        HashMap<String, String> eventAttributes = new HashMap<>();
        TabItem tab = tabLayout.g(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            String tag = tab.firm_location;
            if (tag != null) {
                if (tag.equalsIgnoreCase("pickup")) {
                    eventAttributes.put("Pickup", store.getAttributes().getName(AppSession.getInstance().getLanguageCode()));
                    AppPrefs.getInstance().setOrderType(OrderType.PICKUP);
                } else if (tag.equalsIgnoreCase("eat-in")) {
                    eventAttributes.put("DineIn", store.getAttributes().getName(AppSession.getInstance().getLanguageCode()));
                    AppPrefs.getInstance().setOrderType(OrderType.DINE_IN);
                }
            }
        }
        logEventAttributesMetric("OrderTypeSelection", eventAttributes, null, 0.0);
        // The store is saved whatever the tab, before MainActivity is brought forward.
        AppPrefs.getInstance().setOrderStore(store);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("menu", menuRequested);
        intent.putExtra("cart", cartRequested);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void updateOrderStatus(OrderStatus newOrderStatus) {

    }

    @Override
    public void showFacilities(Set facilities) {

    }

    @Override
    public void updateAddress(Address address, boolean addAddress) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    /** The customer's addresses, loaded or one deleted: the home, work and other lists show them again. */
    @Override
    public void showMenuItems(ArrayList deliveryAddresses, ArrayList savedAddresses) {
        // Neither argument is read. The adapters are only told to redraw from data they reach
        // through the presenter.
        homeAdapter.notifyDataSetChanged();
        workAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderItems(ArrayList OrderItems, ArrayList dynamicCarts) {
        // OrderItems must hold Store objects. Each element is cast when its marker is built.
        storesAdapter.notifyDataSetChanged();

        // The panel is anchored only when the order type is not DELIVERY and at least one store
        // came back. Example: pickup with 3 stores anchors it; delivery, or an empty list, hides
        // it.
        slidingPanel.setPanelState(AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY && OrderItems.size() > 0 ? SlidingUpPanelLayout.a_2.ANCHORED : SlidingUpPanelLayout.a_2.HIDDEN);
        // remove old markers from map
        if (storeMarkers != null && storeMarkers.size() > 0) {
            for (MapMarker storeMarker : storeMarkers) {
                storeMarker.remove();
            }

        }

        // Old markers are removed and the list replaced, so markers from an earlier load never
        // remain on the map.
        storeMarkers = new ArrayList<>();

        for (int i = 0; i < OrderItems.size(); i++) {
            Store store = (Store) OrderItems.get(i);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.store_marker_layout, null);

            V4.c_2 markerOptions = new V4.c_2();
            // Each store's list index is put into its marker options as a string.
            // refreshStoreMarker finds markers by comparing getTitle against the same index
            // string. Example: 3 stores give indexes "0", "1" and "2".
            markerOptions.b = String.valueOf(i);
            markerOptions.a = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
            // A fresh store_marker_layout is inflated for each store and turned into the icon
            // bitmap. Its label is left as inflated here.
            markerOptions.d = K5.a_2.g(app.map.ViewBitmaps.of(this, marker));

            markerOptions.e = 0.5f;
            markerOptions.f = 1.0f;
            MapMarker m = mapController.getMarkerDelegate(markerOptions);
            // In delivery mode the markers are built but kept hidden. showDeliveryMode also hides
            // them when the mode is switched later.
            m.setVisible(AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY);
            storeMarkers.add(m);
        }
        dismissDialogs();
    }

    @Override
    public void showOrderStatuses(ArrayList newOrderStatuses) {

    }

    /**
     * Walks every store marker. The one whose title equals index gets a distance label and the
     * camera. Every other marker, including untitled ones, gets a plain icon freshly inflated from
     * the layout. showLocation is not read.
     */
    public void refreshStoreMarker(int index, boolean showLocation) {
        for (MapMarker storeMarker : storeMarkers) {
            if (storeMarker.getTitle() != null && storeMarker.getTitle().equals(String.valueOf(index))) {
                // Looks up the store for the marker's index through the presenter, with the same
                // (true, false) flags that refreshStoreMarker always uses.
                Store s = presenter.getStore(Integer.valueOf(storeMarker.getTitle()), true, false);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View marker = inflater.inflate(R.layout.store_marker_layout, null);

                TextView storeMarkerLabel = (TextView) marker.findViewById(R.id.store_marker_label);
                storeMarkerLabel.setTypeface(FontHolder.fonts.input);

                // An empty formatted distance leaves the label INVISIBLE, so the marker keeps its
                // size without showing text.
                String distance = NumberFormatter.formatDistance(s.getAttributes().getDistance());
                if (!distance.isEmpty()) {
                    storeMarkerLabel.setText(distance);
                    storeMarkerLabel.setVisibility(View.VISIBLE);
                } else {
                    storeMarkerLabel.setVisibility(View.INVISIBLE);
                }

                storeMarker.setIcon(K5.a_2.g(app.map.ViewBitmaps.of(this, marker)));
                shouldAnimateCamera = true;
                // Zooms to level 15 on the chosen marker. Example: index 1 of 3 moves the camera
                // to store 1, while markers 0 and 2 are reset.
                mapController.sendMarkerOptions(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(storeMarker.getPosition(), 15f));
            } else {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View marker = inflater.inflate(R.layout.store_marker_layout, null);
                storeMarker.setIcon(K5.a_2.g(app.map.ViewBitmaps.of(this, marker)));
            }
        }
    }

    /**
     * Starts empty instead of null, so refreshStoreMarker and showDeliveryMode can loop over it
     * before any stores load.
     */
    public ArrayList<MapMarker> storeMarkers = new ArrayList<>();

    /**
     * Builds one tab with a title, icon, custom layout and the firm_location tag that other
     * methods match on. The tab's view is refreshed after each change so the tab shows the latest
     * state.
     */
    public TabItem createOrderTab(String firm_location, String tabTitle, Drawable tabIcon) {
        TabLayout tl = this.tabLayout;
        TabItem t = tl.h();
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(tabTitle)) {
            // The content description is set only for a non-empty title. A null or empty title
            // leaves the default.
            t.view.setContentDescription(tabTitle);
        }
        t.text = tabTitle;
        TabIndicator tabIndicator = t.view;
        if (tabIndicator != null) {
            tabIndicator.update();
        }

        t.icon = tabIcon;
        TabLayout tabLayout3 = t.parent;
        if (tabLayout3.C == 1 || tabLayout3.I_2 == 2) {
            tabLayout3.o(true);
        }

        TabIndicator tabIndicator2 = t.view;
        if (tabIndicator2 != null) {
            tabIndicator2.update();
        }

        // Inflates the custom tab layout into the tab's view without attaching it. The layout must
        // contain an ImageView with android.R.id.icon that uses margin layout params.
        t.customView = LayoutInflater.from(t.view.getContext()).inflate(R.layout.layout_tab_with_icon_and_background, (ViewGroup) t.view, false);
        TabIndicator tabIndicator3 = t.view;
        if (tabIndicator3 != null) {
            tabIndicator3.update();
        }

        t.firm_location = firm_location;
        if (t.customView != null) {
            ImageView tabIconImage = (ImageView) t.customView.findViewById(android.R.id.icon);

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tabIconImage.getLayoutParams();
            // The icon's bottom margin is set to zero.
            mlp.bottomMargin = 0;

            tabIconImage.requestLayout();
        }

        return t;
    }

    /**
     * Saves DELIVERY first, then tints the "deliver" icon white and all others grey to mark it
     * active.
     */
    public void showDeliveryMode() {
        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
            for(int i=0;i<tabLayout.getTabCount();i++) {
                TabItem tab = tabLayout.g(i);
                if(tab == null) {
                    continue;
                }
                if(tab.firm_location != null && tab.firm_location.equalsIgnoreCase("deliver")) {
                    tab.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                } else {
                    tab.icon.setColorFilter(Color.parseColor("#CCCCCC"), PorterDuff.Mode.SRC_IN);
                }
            }

        // The default delivery view shows the map pin, search bar, confirm button and delivery
        // location, and hides the store panel, store list and store markers.
        marker.setVisibility(View.VISIBLE);
        slidingPanel.setPanelState(SlidingUpPanelLayout.a_2.HIDDEN);
        storesRecyclerView.setVisibility(View.GONE);
        storesContinue.setVisibility(View.GONE);
        deliveryLocation.setVisibility(View.VISIBLE);
        for (MapMarker m : storeMarkers) {
            m.setVisible(false);
        }

        searchContainer.setVisibility(View.VISIBLE);
        confirmLocation.setVisibility(View.VISIBLE);
        // A signed-in user with at least one saved address gets the address list instead, and the
        // map controls are hidden.
        if(UserSession.getInstance().isLoggedIn() && presenter.getAddressCount() > 0) {
            searchContainer.setVisibility(View.GONE);
            confirmLocation.setVisibility(View.GONE);
            marker.setVisibility(View.GONE);
            deliveryLocation.setVisibility(View.GONE);
            addressesNestedScrollView.setVisibility(View.VISIBLE);

            // The continue button shows only if work or other has a selection, or if the
            // current-location card's stroke is exactly 2dp and a home row is selected. Example:
            // home row 0 picked with the stroke at 2dp, and nothing in work or other, gives false
            // and hides nothing, so the button shows. With the stroke at any other width it is
            // hidden.
            if((currentLocationContainer.getStrokeWidth() != android.support.v4.media.session.DisplayUtils.dpToPx(this, 2) || homeAdapter.selectedPosition == -1) && workAdapter.selectedPosition == -1 && otherAdapter.selectedPosition == -1) {
                addressesContinue.setVisibility(View.GONE);
            } else {
                addressesContinue.setVisibility(View.VISIBLE);
            }
        }
    }
}
