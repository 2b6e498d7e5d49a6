/*
 * Runs a screen where the user picks a pickup branch from a sliding list and a map, then returns
 * the chosen store's id and localized name to the caller through setResult. onCreate reads an
 * optional preselected id, creates a StoreSelectionPresenter and asks it to load stores.
 * showOrderItems receives the stores, adds one map marker per store titled with its index, and
 * restores the preselection through showStoreAtIndex. updateStoreMarker uses those titles to
 * highlight the matching pin, or opens driving directions when an already selected marker is
 * tapped again. The markers list, the map field and the adapter's selectedStore are the state
 * these methods share.
 */
package com.ixravel.subscription.branch;

import app.analytics.util.NumberFormatter;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import com.google.android.gms.maps.GoogleMap;
import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;
import app.menu.actions.MultiActionClickListener2;
import app.menu.item2.CallbackAdapter;

import views.ViewUtils;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import images.ImageCallback;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import mapping.MapReadyCallback;

import stores.DeliveryAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements OrderDetailsView so the shared presenter can drive it; most of the interface's
 * callbacks are left empty here.
 */
public class PickupBranchActivity extends BaseActivity implements OrderDetailsView{

    public static final int NO_SELECTION = 0;

    /**
     * Fields
     */

    public final ArrayList<Marker> markers = new ArrayList<>();

    public StoreSelectionPresenter presenter;

    public DeliveryAdapter storesAdapter;

    public GoogleMap map;
    public Marker locationMarker;

    /**
     * Store id to preselect; onCreate replaces it with the caller's "selectedId" extra, which may
     * be null, so it is checked for null and empty before use.
     */
    public String selectedId = "";

    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.order_type_label)
    AppCompatTextView orderTypeLabel;

    @BindView(R.id.order_type_location)
    AppCompatTextView orderTypeLocation;

    @BindView(R.id.confirm)
    MaterialButton confirm;

    @BindView(R.id.left_label)
    AppCompatTextView leftLabel;

    @BindView(R.id.sliding_panel)
    SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.location)
    FloatingActionButton location;

    @BindView(R.id.stores_list)
    RecyclerView storesList;

    @OnClick
    public void back() {
        finish();
    }

    @OnClick
    public void confirm() {
        // Uses the adapter's current selection; showStoreAtIndex makes the button clickable only
        // when selectedStore is not -1.
        Store store = presenter.getStore(storesAdapter.selectedStore, true, false);

        // The result is written onto the launching intent, so any extras the caller passed come
        // back together with the chosen id and the branch name in the current language.
        Intent data = getIntent();
        data.putExtra("selectedId", store.getId());
        data.putExtra("branchName", store.getAttributes().getName(LocaleManager.getInstance().getLanguage()));

        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick
    public void location() {
        enableLocation();
    }

    /**
     * Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pickup_branch);
        ButterKnife.bind(this);

        // Read before stores are loaded, because showOrderItems consults it to restore the
        // preselection.
        selectedId = getIntent().getStringExtra("selectedId");
        presenter = new StoreSelectionPresenter(this);
        presenter.initView();

        // Any exception from the load is printed and swallowed, so onCreate still completes.
        try {
            presenter.loadStoresFromDatabase(1);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFonts() {}

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedText("cancel", "CANCEL", leftLabel);
        ViewUtils.setTranslatedText("pick_branch", "PICK BRANCH", title);
        ViewUtils.setTranslatedText("no_branch_picked", "No branch picked", orderTypeLocation);
        ViewUtils.setTranslatedText("pick_up_from", "PICKUP FROM", orderTypeLabel);
        ViewUtils.setTranslatedButtonText("confirm_caps", "CONFIRM", confirm);
    }

    @Override
    public void setupViews() {
        slidingPanel.setScrollableViewHelper(new ScrollableViewHelper());

        SupportMapFragment map = ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map));
        // The map arrives asynchronously through MapReadyCallback; showLocation, showOrderItems
        // and updateStoreMarker call the map field directly, so it must be set before they run.
        map.getMapAsync(new MapReadyCallback(this, 4));

        storesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same presenter whose getStore(position, true, false) the
        // activity uses, so adapter positions and the activity's store positions refer to the same
        // stores.
        storesAdapter = new DeliveryAdapter(presenter, true, false);

        storesList.setAdapter(storesAdapter);
    }

    @Override
    public void setPresenter(Object presenter) {}

    @Override
    public void showEmptyState() {}

    @Override
    public void showError(final String message) {}

    @Override
    public void showMessageDialog(String title, String message) {}

    @Override
    public void showOrderStatuses(ArrayList orderStatuses) {}

    @Override
    public void showOrderNumber(String orderNumber) {}

    @Override
    public void showOrderDetails(OrderDetails details) {}

    @Override
    public void showMenuItems(ArrayList menuItems, ArrayList allCategories) {}

    @Override
    public void showTitle(String title) {}

    @Override
    public void showTimeEstimate(String timeEstimate) {}

    @Override
    public void showStoreInfo(Store store, String imageUrl) {}

    @Override
    public void showRatings(OrderStatus status, ArrayList ratings) {}

    /**
     * Keeps a single location marker by removing the previous one first, draws it as a tinted
     * store icon centred on the point, jumps the camera there at zoom 11, and switches the locate
     * button to its coloured target icon.
     */
    @Override
    public void showLocation(LatLng location, String address) {
        this.location.setImageResource(R.drawable.ic_target_colored_24dp);
        this.location.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));

        if (locationMarker != null) {
            locationMarker.remove();
        }

        MarkerOptions options = new MarkerOptions();
        options.position(location);

        Bitmap source = Bitmap.createScaledBitmap(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.baseline_store_mall_directory_white_48)).getBitmap(), 110, 110, true);

        // Drawing the bitmap onto itself through an SRC_IN colour filter recolours every visible
        // pixel with the main colour while keeping the icon's transparency, and so its shape.
        Canvas c = new Canvas(source);
        Paint p = new Paint();
        p.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN));
        c.drawBitmap(source, 0, 0, p);

        options.icon(BitmapDescriptorFactory.fromBitmap(source));
        // Anchor (0.5, 0.5) centres the icon on the coordinate instead of standing it above it.
        options.anchor(0.5f, 0.5f);

        locationMarker = map.addMarker(options);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11));
    }

    @Override
    public void showDeliveryAddress(Address address){}

    @Override
    public void showPickupAddress(Address address){}

    @Override
    public void showAddressDetails(Address address){}

    @Override
    public void updateAddress(final Address address, boolean forMe){}

    @Override
    public void showStore(final Store store) {}

    @Override
    public void showStoreName(String name) {}

    /**
     * fromMarker is not forwarded: updateStoreMarker always receives false here, so this path only
     * highlights a pin and never opens directions.
     */
    @Override
    public void showStoreAtIndex(int position, Store currentStore, boolean fromMarker) {

        if (currentStore != null) {
            orderTypeLocation.setText(currentStore.getAttributes().getName(LocaleManager.getInstance().getLanguage()));
        }

        storesAdapter.setSelectedStore(position);

        confirm.setBackgroundColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        // Both flags are false exactly when the adapter's selectedStore is -1, the no-selection
        // value tested here.
        confirm.setFocusable(storesAdapter.selectedStore != -1);
        confirm.setClickable(storesAdapter.selectedStore != - 1);

        updateStoreMarker(position, false);
    }

    @Override
    public void showStoreWithIndex(int position, Store store) {}

    @Override
    public void showOrderItems(ArrayList invoiceItems, ArrayList allCategories) {

        // Despite its name, invoiceItems carries Store objects here, which are cast one by one
        // below.
        if (!invoiceItems.isEmpty()) {
            storesAdapter.notifyDataSetChanged();

            // Add items to the map
            if (markers.isEmpty()) {
                // Markers are built only while the list is empty, so later calls refresh the list
                // without duplicating pins; the third store, for example, gets the title "2",
                // which is how a marker is mapped back to a store.
                for (int i = 0; i < invoiceItems.size(); i++) {
                    final Store store = (Store) invoiceItems.get(i);

                    final MarkerOptions option = new MarkerOptions();
                    option.title(String.valueOf(i));
                    option.position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));

                    option.icon(android.support.v4.media.session.a_2.I(this, R.drawable.ic_location_on_accent_24dp));
                    // Anchor (0.5, 1.0) places the bottom centre of the pin on the store's
                    // coordinate.
                    option.anchor(0.5f, 1.0f);

                    final Marker marker = map.addMarker(option);
                    // Pins are hidden when the saved order type is DELIVERY.
                    marker.setVisible(AppPrefs.getInstance().getOrderType() != OrderType.DELIVERY);
                    markers.add(marker);
                }
            }

            // Restores the caller's preselection once stores exist; the result of indexOfStore is
            // used directly as an index into presenter.stores.
            if (selectedId != null && !selectedId.isEmpty()) {
                int position = presenter.indexOfStore(selectedId, true, false);
                Store store = (Store) presenter.stores.get(position);
                showStoreAtIndex(position,  store, true);
            }
        }
    }

    @Override
    public void showFacilities(Set facilities) {}

    @Override
    public void showDriverLocation(LatLng latLng){}

    @Override
    public void showRouteMap(OrderType orderType, final LatLng point0, final LatLng point1, LatLngBounds bounds) {}

    @Override
    public void showTrackingUrl(String cjUrl) {}

    @Override
    public void hideLoadingDialog() {}

    @Override
    public void preloadImage(String url, ImageCallback picture){}

    @Override
    public void showAddressSaved(Address address, boolean forMe) {}

    @Override
    public void showCustomerCar(CustomerCar customerCar) {}

    @Override
    public void showCancelError(String orderNumber) {}

    @Override
    public void updateOrderStatus(OrderStatus data) {}

    /**
     * Builds one location request for a single update with 60 000 ms intervals and asks the
     * settings client to check the device's location settings against it; the completed task is
     * handed to CallbackAdapter.
     */
    public void enableLocation() {
        LocationRequest request = LocationRequest.create();
        request.setInterval(60000);
        request.setFastestInterval(60000);
        request.setNumUpdates(1);
        request.setPriority(100);

        List<LocationRequest> requests = new ArrayList<>();
        requests.add(request);

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();

        LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest).addOnCompleteListener(task -> new CallbackAdapter(this, 22).onComplete(task));
    }

    /**
     * Either launches directions or highlights the marker whose title matches position; the branch
     * depends on fromMarker and on whether position is already the adapter's selection.
     */
    public void updateStoreMarker(int position, boolean fromMarker) {
        // A second tap on the already selected marker opens directions in Google Maps
        if (fromMarker && storesAdapter.selectedStore == position) {
            final Store store = presenter.getStore(position, true, false);
            final Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                    .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng());
            // The origin parameter, taken from the saved order latitude and longitude, is added
            // only when NumberFormatter.hasLocation() returns true.
            if(NumberFormatter.hasLocation()) {
                builder.appendQueryParameter("origin", AppPrefs.getInstance().getOrderLatitude() + "," + AppPrefs.getInstance().getOrderLongitude());
            }
            final Uri uri = builder.build();

            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            // Every marker is visited, so the previous highlight is reset in the same pass that
            // sets the new one.
            for (Marker marker : markers) {
                if (marker.getTitle() != null && marker.getTitle().equals(String.valueOf(position))) {
                    final Store store = presenter.getStore(position, true, false);

                    final LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View infoWindow = mInflater.inflate(R.layout.info_window, null);

                    final MaterialButton windowButton = infoWindow.findViewById(R.id.distance_holder);
                    windowButton.setText(AppPrefs.getInstance().translateOrDefault("open_in_google_maps", "Open in Google Maps"));
                    windowButton.setOnClickListener(new MultiActionClickListener2(PickupBranchActivity.this, store, 11));

                    // The selected pin's icon becomes an image of the inflated info-window layout,
                    // made by ViewBitmaps.of, and z-index 1.0 draws it above the other pins at
                    // 0.5.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(app.map.ViewBitmaps.of(this, infoWindow)));
                    marker.setZIndex(1.0f);

                    // Centres the camera on the selected pin at zoom 11, the same zoom
                    // showLocation uses.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 11));
                } else {
                    marker.setIcon(android.support.v4.media.session.a_2.I(this, R.drawable.ic_location_on_accent_24dp));
                    marker.setZIndex(0.5f);
                }
            }
        }
    }
}
