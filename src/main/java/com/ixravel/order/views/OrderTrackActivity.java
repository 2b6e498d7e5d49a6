/*
 * Shows live tracking for one order: a map with pickup and delivery markers under a sliding panel
 * that holds the order code, a cancel button and a list of status updates. On each resume the
 * order id from the launching intent is fetched through the order API. The presenter then calls
 * back into the view methods below. showOrderStatuses in turn requests the order's location, and
 * showRouteMap places markers and fits the camera. The presenter, the map handle and the markers
 * are shared fields, and showRouteMap does nothing while the map handle is null. Location access
 * is requested on demand, and fixed fallback coordinates are stored while the permission is
 * missing.
 */
package com.ixravel.order.views;

import app.menu2.MultiViewAdapter;
import app.analytics2.ApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart4.FontHolder;
import app.cart4.SessionHandler;
import config.ApiConfig;
import app.data.OrderDetailsView;
import app.data.OrderCallback;
import app.data.StoreSelectionPresenter;
import app.api.LocationApi;
import app.api.OrderApi;
import app.analytics.util.NumberFormatter;
import app.sheet.ReflectionUtils;
import helpers.ContextUtils;
import images.ImageCallback;
import app.order.ui.OrderTrackClickListener;
import location.LocationCallbackAdapter;
import markers.MapMarker;
import map.MapMarkerOptions;
import app.menu.actions.DatabaseTask;
import updates.OrderUpdates;
import ui.ViewUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Set;

public class OrderTrackActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.sliding_panel)
    SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.back)
    ImageButton back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.id_label)
    TextView idLabel;

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.tracking_status)
    TextView trackingStatus;

    @BindView(R.id.cancel)
    MaterialButton cancel;

    @BindView(R.id.order_statuses_recycler_view)
    RecyclerView orderStatusesRecyclerView;

    /**
     * Created in onCreate and replaced by setPresenter. It also becomes the status list adapter's
     * listener, and it holds the loaded order details that showOrderStatuses reads.
     */
    public StoreSelectionPresenter presenter;
    /**
     * Map handle used for padding, markers and camera moves. It is not assigned in this class, and
     * showRouteMap skips all drawing while it is null.
     */
    public SessionHandler map;
    /**
     * Markers from the latest showRouteMap call, kept so the next call can remove them before
     * drawing new ones; routeMarker is not used here.
     */
    public MapMarker originMarker, destinationMarker, routeMarker;
    public MultiViewAdapter orderStatusesAdapter;
    /**
     * Set once the camera has been fitted to the route bounds; nothing in this class reads it.
     */
    public boolean boundsFitted = false;

    /**
     * Shows the status list and its heading only when there are entries; the passed list itself is
     * not handed to the adapter, which is only told to refresh. Either way the panel is anchored,
     * the map gets 360 dp of padding, and the order's location is requested with callback code 3.
     * This must run after the order details are loaded into the presenter.
     */
    @Override
    public final void showOrderStatuses(ArrayList orderStatuses) {

        if (orderStatuses.size() > 0) {
            orderStatusesAdapter.notifyDataSetChanged();
            trackingStatus.setVisibility(View.VISIBLE);
            orderStatusesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            trackingStatus.setVisibility(View.GONE);
            orderStatusesRecyclerView.setVisibility(View.GONE);
        }

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        map.sendPaddingRequest(ContextUtils.dpToPx(this, 360));
        ApiClient apiClient = ApiClient.getLocationClient();
        String locationId = String.valueOf(presenter.orderDetails.getLocationId());
        OrderCallback callback = new OrderCallback(presenter, 3);
        apiClient.enqueue(((LocationApi) apiClient.service).getLocation(locationId, ApiConfig.instance.getToken()), callback);
    }

    @Override
    public final void showOrderItems(ArrayList orderItems, ArrayList modifierItems) {}

    /**
     * Picks the first usable identifier from display id, then code, then internal id. Null, empty
     * or the text "null" in any case counts as unusable: a display id of "NULL" with an empty code
     * falls through to the id.
     */
    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {
        String displayId = orderDetails.getDisplayId();

        if (displayId == null || displayId.isEmpty() || displayId.equalsIgnoreCase("null")){
            displayId = orderDetails.getCode();
        }

        if (displayId == null || displayId.isEmpty() || displayId.equalsIgnoreCase("null")){
            displayId = orderDetails.getId();
        }

        code.setText(NumberFormatter.format(displayId));

        // Cancel is offered only when the concept key is not the one excluded here, the order
        // allows cancelling, and its status sequence is below the finished value.
        boolean isExcludedConcept = AppPrefs.getInstance().getConceptKey().equals("CGqbTzpyKa9");
        cancel.setVisibility(!isExcludedConcept && orderDetails.isCanCancel() && orderDetails.getOrderStatus().getSequence() < OrderStatusType.FINISHED.getValue() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showStore(Store store) {}

    /**
     * Replaces both markers and fits the camera to the given bounds. With no map handle nothing is
     * drawn, the flag stays unset and dialogs stay open.
     */
    @Override
    public final void showRouteMap(OrderType orderType, LatLng pickupLocation, LatLng deliveryLocation, LatLngBounds bb) {
        // Earlier markers are removed first so repeated calls never stack duplicates; a marker
        // whose new location is null is removed and not redrawn.
        if (originMarker != null) originMarker.remove();
        if (destinationMarker != null) destinationMarker.remove();

        if (map != null) {
            if (pickupLocation != null) {
                MapMarkerOptions originMarkerOptions = new MapMarkerOptions();
                originMarkerOptions.position = pickupLocation;
                // The origin icon is anchored a quarter of the way across and halfway down.
                originMarkerOptions.anchorU = 0.25f;
                originMarkerOptions.anchorV = 0.5f;

                // For pickup and dine-in the origin gets the scaled 95 by 95 bitmap and the
                // destination gets the drawable resource; delivery swaps the two. Any other order
                // type leaves the icon unset.
                switch (orderType) {
                    case DINE_IN:
                    case PICKUP:
                        originMarkerOptions.icon = ReflectionUtils.fromBitmap(Bitmap.createScaledBitmap(ContextUtils.loadBitmap(this), 95, 95, true));
                        break;
                    case DELIVERY:
                        originMarkerOptions.icon = ContextUtils.loadDrawable(this, 2131231398);
                        break;
                }

                originMarker = map.getMarkerDelegate(originMarkerOptions);
            }

            if (deliveryLocation != null) {
                MapMarkerOptions destinationMarkerOptions = new MapMarkerOptions();
                destinationMarkerOptions.position = deliveryLocation;
                // Anchored at the horizontal centre and near the bottom, so the icon's lower tip
                // sits on the point.
                destinationMarkerOptions.anchorU = 0.5f;
                destinationMarkerOptions.anchorV = 0.9f;

                switch (orderType) {
                    case DINE_IN:
                    case PICKUP:
                        destinationMarkerOptions.icon = ContextUtils.loadDrawable(this, 2131231398);
                        break;
                    case DELIVERY:
                        destinationMarkerOptions.icon = ReflectionUtils.fromBitmap(Bitmap.createScaledBitmap(ContextUtils.loadBitmap(this), 95, 95, true));
                        break;
                }

                destinationMarker = map.getMarkerDelegate(destinationMarkerOptions);
            }

            boundsFitted = true;
            // The 120 is padding in pixels between the bounds and the map edges, so markers at the
            // corners of the bounds are not clipped.
            map.sendMarkerOptions(CameraUpdateFactory.newLatLngBounds(bb, 120));

            // Loading dialogs are closed only once the route is on screen.
            dismissDialogs();
        }
    }

    /**
     * Posts the update to the UI thread, so the presenter may call this from any thread; task kind
     * 27 carries the driver position.
     */
    @Override
    public final void showDriverLocation(LatLng driverLocation) {
        runOnUiThread(new DatabaseTask(27, this, false, driverLocation));
    }

    /**
     * This callback and the ones after it, through showMessageDialog, have empty bodies, so
     * presenter calls to them have no effect on this screen.
     */
    @Override
    public final void preloadImage(String imageUrl, ImageCallback imageCallback) {}

    @Override
    public final void showStoreInfo(Store store, String pickupTime) {}

    @Override
    public final void updateOrderStatus(OrderStatus orderStatus) {}

    @Override
    public final void showMenuItems(ArrayList categories, ArrayList menuItems) {}

    @Override
    public final void updateAddress(Address address, boolean showSavedAddress) {}

    @Override
    public final void showAddressSaved(Address address, boolean needsManualDelivery) {}

    @Override
    public final void showLocation(LatLng latLng, String address) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void hideLoadingDialog() {}

    @Override
    public final void showStoreName(String storeName) {}

    @Override
    public final void showDeliveryAddress(Address address) {}

    @Override
    public final void showFacilities(Set facilities) {}

    @Override
    public final void showOrderNumber(String orderNumber) {}

    @Override
    public final void showTrackingUrl(String urlString) {}

    @Override
    public final void showStoreAtIndex(int index, Store store, boolean storeLimitReached) {}

    @Override
    public final void showTitle(String titleText) {}

    @Override
    public final void showRatings(OrderStatus orderStatusType, ArrayList categoryTypes) {}

    @Override
    public final void showMessageDialog(String title, String message) {}

    /**
     * Unlike showError, a failed cancel only reports the message and keeps the screen open.
     */
    @Override
    public final void showCancelError(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any general error closes the screen after showing the message; onBackPressed here also calls
     * finish.
     */
    @Override
    public final void showError(String error) {
        dismissDialogs();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        onBackPressed();
        finish();
    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (StoreSelectionPresenter) presenter;
    }

    /**
     * Only tracking_status is given a literal default text.
     */
    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedText(title, "order_tracking");
        ViewUtils.setTranslatedText(idLabel, "your_order_id");
        ViewUtils.setTranslatedButtonText("cancel_order", cancel);
        ViewUtils.setTranslatedTextOrDefault("tracking_status", "Tracking status", trackingStatus);
    }

    @Override
    public final void setupFonts() {
        code.setTypeface(FontHolder.instance.primary);
        trackingStatus.setTypeface(FontHolder.instance.secondary);
    }

    /**
     * The panel starts hidden until showOrderStatuses anchors it. Listener codes 0 and 1 select
     * the back and cancel actions inside OrderTrackClickListener.
     */
    @Override
    public final void setupViews() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        back.setOnClickListener(new OrderTrackClickListener(this, 0));

        // The map arrives asynchronously through OrderTrackMapCallback; if the fragment is absent,
        // no map callback is registered.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131363040);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OrderTrackMapCallback(this));
        }

        cancel.setOnClickListener(new OrderTrackClickListener(this, 1));

        LinearLayoutManager orderStatusesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderStatusesRecyclerView.setLayoutManager(orderStatusesLayoutManager);
        MultiViewAdapter adapter = new MultiViewAdapter();
        adapter.data = this;
        // Reads the presenter at this moment, so the presenter must already be assigned, as
        // onCreate does, or the adapter gets a null listener.
        adapter.listener = presenter;
        orderStatusesAdapter = adapter;
        orderStatusesRecyclerView.setAdapter(adapter);
    }

    /**
     * The presenter's geocoder uses the locale from LocaleManager, so address lookups follow the
     * app's locale setting.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_track);
        ButterKnife.bind(this);
        presenter = new StoreSelectionPresenter(this);
        presenter.geocoder = new Geocoder(this, LocaleManager.getInstance().getLocale());
    }

    //to deliver data when new intent is scheduled
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, onResume would still read the order id from the first intent.
        setIntent(intent);
    }

    /**
     * Runs on every return to the screen, so the order is refetched each time with items,
     * location, customer address, payments and loyalty point transactions expanded; callback code
     * 11 routes the response in the presenter. Without an order_id extra, the screen reports an
     * error and closes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("order_id")) {
            showLoadingDialog();
            String orderId = bundle.getString("order_id");
            ApiClient apiClient = ApiClient.getOrderClient();
            OrderCallback callback = new OrderCallback(presenter, 11);
            apiClient.enqueue(((OrderApi) apiClient.service).getOrder(ApiConfig.instance.getToken(), orderId, "items,location,customerAddress,payments,loyalty-points-transactions"), callback);
        } else {
            showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause closes the order updates connection; nothing in this class reopens it.
        OrderUpdates.instance.getConnection().close();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code that checkLocationPermission uses, is handled, and only
        // when the first permission was granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            //If the permission is granted then we get the location from the manager
            checkLocationPermission();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 coming back from another screen also triggers a new permission check.
        if (requestCode == 1) {
            checkLocationPermission();
        }
    }

    /** The location settings check passed: location updates start, as the permission allows. */
    public final void onLocationSettingsSatisfied() {
        checkLocationPermission();
    }

    /**
     * When fine location is granted, the presenter gets a location adapter. Otherwise fixed
     * fallback coordinates are stored as strings and the permission is requested with code 1,
     * whose result comes back here. Each denied call rewrites the fallback and asks again.
     */
    public final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.setMapController(new LocationCallbackAdapter(this));
        } else {
            // permission not granted: store a default location and ask for the permission
            AppPrefs.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            AppPrefs.getInstance().setOrderLongitude(String.valueOf(46.4861749));
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
}
