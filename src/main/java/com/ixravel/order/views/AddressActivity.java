/*
 * Screen for picking a delivery address on a map. onCreate binds the views, creates the
 * StoreSelectionPresenter, registers three result launchers, forces the order type to delivery and
 * reads where the screen was opened from, then asks the presenter to initialise the view and load
 * saved addresses. The presenter reports back through OrderDetailsView: showLocation moves the
 * single pin and the camera, showDeliveryAddress opens the edit dialog, and errors arrive as
 * dialogs or toasts. Location access goes through checkLocationPermission, which starts location
 * updates, shows a rationale, or stores default coordinates and asks for the permission.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import translations.ViewUtils;

import tasks.LambdaTask;

import com.google.android.gms.maps.CameraUpdateFactory;

import transitions.ActivityTransitions;

import app.geo.LocationCallbackAdapter;

import app.sheet.ReflectionUtils;

import images.ImageCallback;

import settings.LocationSettingsClient;
import settings.SettingsCheckRequest;

import markers.MapMarker;
import map.MapMarkerOptions;

import map.MapReadyCallback;

import app.order.ui.ActivityResultHandler;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.listeners.AddressDialogConfig;
import app.cart4.SessionHandler;
import app.callback.TaggedCallbackAdapter;
import app.data.OrderDetailsView;
import app.data.Presenter;
import app.data.StoreSelectionPresenter;
import app.menu.actions.DialogClickListener;
import actions.AddressActivityClickListener;
import app.order.ui.DismissDialogListener;
import app.select.UiCallbackHolder;
import app.tasks.CallbackDispatcher;

import nortavik.DispatchFunction;

import androidx.activity.result.ActivityResultLauncher;

import threading.AppLogger;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Z_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class AddressActivity extends BaseActivity implements OrderDetailsView {

    @BindView
    MaterialButton use;

    @BindView
    FloatingActionButton location;

    @BindView
    TextView title;

    @BindView
    TextView subtitle;

    @BindView
    MaterialButton back;

    @BindView
    ConstraintLayout cartContainer;

    /**
     * Becomes true when showLocation places a pin.
     */
    public boolean locationSet = false;

    /**
     * Where the screen was opened from, read from the intent extras in onCreate; each stays false
     * when its extra is absent.
     */
    public boolean fromCart = false;
    public boolean fromSubs = false;
    public boolean fromAccount = false;

    public static final int DEFAULT_VALUE = 0;
    /** The request code of the location permission. */
    public static final int locationRequestCode = 1;

    /**
     * Map wrapper that showLocation uses to add the pin and move the camera; it must be set before
     * showLocation runs.
     */
    public SessionHandler map;
    public ActivityResultLauncher searchLauncher;

    /**
     * The pin now on the map, or null before the first showLocation.
     */
    public MapMarker marker;

    /**
     * The last edit dialog built by showDeliveryAddress; showStoreName forwards to it when
     * present.
     */
    public UpdateAddAddressDialogFragment dialogFragment;

    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher galleryLauncher;
    public StoreSelectionPresenter presenter;

    @Override
    public final void setPresenter(Object presenter1) {
        // Any presenter passed in must be a StoreSelectionPresenter, or the cast throws.
        this.presenter = (StoreSelectionPresenter) (Presenter) presenter1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_activity);
        ButterKnife.bind(this);

        // The geocoder uses the app's chosen locale rather than the device's.
        presenter = new StoreSelectionPresenter(this);
        presenter.geocoder = new Geocoder(this, LocaleManager.getInstance().getLocale());
        // Launchers must be registered during onCreate, before the activity starts; each pairs a
        // contract with a callback object told apart by its number.
        searchLauncher = registerForActivityResult(new Z_2(4), new ActivityResultHandler(this, 17));
        permissionLauncher = registerForActivityResult(new Z_2(2), new CallbackDispatcher(this, 28));
        galleryLauncher = registerForActivityResult(new Z_2(3), new TaggedCallbackAdapter(this, 11));

        // Opening this screen makes the order a delivery order, whatever type was set before.
        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("fromSubs")){
                fromSubs = bundle.getBoolean("fromSubs");
            }
            if(bundle.containsKey("fromAccount")){
                fromAccount = bundle.getBoolean("fromAccount");
            }
            if(bundle.containsKey("home")){
                bundle.getBoolean("home");
            }
            if(bundle.containsKey("menu")){
                bundle.getBoolean("menu");
            }if(bundle.containsKey("cart")){
                fromCart = bundle.getBoolean("cart");
            }if(bundle.containsKey("fromCart")){
                fromCart = bundle.getBoolean("fromCart");
            }
        }
        // Runs after the extras are read, so any use of the from flags during set-up sees their
        // final values.
        presenter.initView();

        presenter.loadAddresses(false);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getRefreshOnReturn read the newest launch's extras,
        // while the from flags keep their onCreate values.
        setIntent(intent);
    }

    @Override
    public final void setupFonts() {


    }

    @Override
    public final void setupTranslations() {
        ViewUtils.setButtonTranslation("back","Back",back);
        ViewUtils.setTextTranslation("add_a_new_address_plus","ADD A NEW ADDRESS",title);
        ViewUtils.setTextTranslation("please_drag_the_map","Please drag the map until the pin is on the correct location on the map",subtitle);
        ViewUtils.setButtonTranslation("use_this_location_caps","USE THIS LOCATION",use);
    }

    @Override
    public final void setupViews() {
        back.setVisibility(View.VISIBLE);
        // The back, location and use buttons share one listener class, told apart by the number: 0
        // for back, 1 for location, 2 for use.
        back.setOnClickListener(new AddressActivityClickListener(this, 0));

        cartContainer.setVisibility(View.GONE);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map and its locale are prepared only when the map fragment is in the layout.
        if (mapFragment != null) {
            // Only Arabic and French keep their language; any other setting maps to English, which
            // then becomes the process default locale and the resources' configured locale before
            // the map loads.
            String selected_language = LocaleManager.getInstance().getLanguage();
            if(selected_language.equalsIgnoreCase("ar")){
                selected_language = "ar";
            }else if(LocaleManager.getInstance().getLanguage().equalsIgnoreCase("fr")){
                selected_language = "fr";
            }else{
                selected_language = "en";
            }
            Locale myLocale = new Locale(selected_language);
            Locale.setDefault(myLocale);
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.setLocale(myLocale);

            mapFragment.getMapAsync(new MapReadyCallback(this, 1));
        }

        location.setOnClickListener(new AddressActivityClickListener(this, 1));

        use.setOnClickListener(new AddressActivityClickListener(this, 2));
    }

    @Override
    public final void showMessageDialog(String title, String message) {

    }

    @Override
    public final void showOrderNumber(String orderId) {
        // The order number is shown as the screen title.
        showTitle(orderId);
    }

    @Override
    public final void showStore(Store store){

    }

    @Override
    public final void showStoreInfo(Store store, String slotTime) {

    }

    @Override
    public final void showAddressDetails(Address address){

    }

    @Override
    public final void showPickupAddress(Address address) {

    }

    @Override
    public final void showDeliveryAddress(Address address) {
        // Open dialogs are closed before the edit dialog is built, and any error while building it
        // is only printed.
        dismissDialogs();
        try {
            boolean fromSelectAddress = fromAccount;
            AddressDialogConfig presenter = new AddressDialogConfig(5, this, false, address);
            UpdateAddAddressDialogFragment fragment = new UpdateAddAddressDialogFragment();
            fragment.address = address;
            // autoSelectHome is static, so the fromAccount value applies to every dialog of that
            // class until it is set again.
            UpdateAddAddressDialogFragment.autoSelectHome = fromSelectAddress;
            fragment.presenter = presenter;
            this.dialogFragment = fragment;

            FragmentManager fm = getSupportFragmentManager();
            // When the fragment manager no longer allows a transaction, the dialog is kept in
            // dialogFragment but not shown.
            if (isCanProceedFragmentTransaction(fm)) {
                dialogFragment.show(fm, "UpdateAddAddressDialogFragment");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void showTrackingUrl(String url){

    }

    @Override
    public final void showOrderStatuses(ArrayList orderStatuses) {

    }

    @Override
    public final void updateOrderStatus(OrderStatus orderStatus){

    }

    @Override
    public final void showRouteMap(OrderType orderType, LatLng pickUpLocation, LatLng deliveryLocation, LatLngBounds bounds) {

    }

    @Override
    public final void showOrderItems(ArrayList cartItems, ArrayList menuItems) {

    }

    @Override
    public final void showTimeEstimate(String fancyTime){
        // The estimate text is handed to a task run on the UI thread.
        runOnUiThread(new com.ixravel.fulladdress.view.TaskRunnable(6, this, fancyTime));
    }

    @Override
    public final void showDriverLocation(LatLng latLng) {

    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public final void updateAddress(Address address, boolean fromStore) {

    }

    @Override
    public final void showAddressSaved(Address address, boolean fromStore) {

    }

    @Override
    public final void showRatings(OrderStatus status, ArrayList questions) {

    }

    @Override
    public final void showMenuItems(ArrayList cartItems, ArrayList groups) {

    }

    @Override
    public final void showFacilities(Set keys) {

    }

    @Override
    public final void showLocation(LatLng latLng, String address) {
        // The location button switches to the dark GPS icon, tinted with the app's main colour.
        location.setImageResource(R.drawable.ic_gps_dark);
        location.setColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()));

        // Removing the previous pin first keeps a single marker on the map.
        if(marker!=null){
            marker.remove();
        }

        MapMarkerOptions markerOptions = new MapMarkerOptions();
        markerOptions.position = latLng;

        Drawable currpin = ContextCompat.getDrawable(this, R.drawable.pin);
        Bitmap bitmap = ((BitmapDrawable) currpin).getBitmap();
        // The pin is scaled to 110 by 110 pixels; its drawable must be a BitmapDrawable or the
        // cast throws.
        Bitmap smallPin = Bitmap.createScaledBitmap(bitmap, 110, 110, true);

        // Tint the pin with the app's main color
        Canvas canvas = new Canvas(smallPin);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppPrefs.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN) );
        // SRC_IN keeps the pin's alpha and takes the colour from the filter, so drawing the bitmap
        // onto itself through this paint recolours only the pin's visible pixels.
        canvas.drawBitmap(smallPin, 0, 0, paint);

        markerOptions.icon = ReflectionUtils.fromBitmap(smallPin);
        // An anchor of 0.5, 0.5 centres the icon on the point.
        markerOptions.anchorU = 0.5f;
        markerOptions.anchorV = 0.5f;
        markerOptions.draggable = false;

        marker = map.getMarkerDelegate(markerOptions);
        locationSet = true;
        // The camera moves to the new point at zoom level 15, and the dialogs close only after the
        // pin and camera are updated.
        map.sendMarkerOptions(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        dismissDialogs();
    }

    @Override
    public final void showStoreAtIndex(int position, Store store, boolean showPosition) {

    }

    @Override
    public final void showStoreWithIndex(int storeIndex, Store store) {

    }

    @Override
    public final void showStoreName(String name) {
        // Nothing happens until showDeliveryAddress has built a dialog.
        if(dialogFragment!=null){
            dialogFragment.showStoreName(name);
        }
    }

    @Override
    public final void showCancelError(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showEmptyState() {
        // Shows the translated removal message, falling back to the English default, then ends
        // store selection.
        showCancelError(AppPrefs.getInstance().translateOrDefault("removed_item_cart_successfully",
                "Item removed from cart"));
        presenter.finishStoreSelection();
    }

    @Override
    public final void showTitle(String title) {
        // The title change is posted to the main thread.
        AppLogger.postToMain(new DispatchFunction(20, this, title)::invoke);
    }

    @Override
    public final void showCustomerCar(CustomerCar customerCar) {

    }

    @Override
    public final void logEvent(String eventName, HashMap eventMap, String orderId, double grandTotal){
        throw null;
    }

    public final void checkLocationPermission(){
        dismissDialogs();

        // Three outcomes: a granted permission clears the stored denial flag and starts location
        // updates; a rationale case or a stored denial shows the settings dialog; otherwise
        // default coordinates are stored and the system prompt is launched.
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            AppPrefs.getInstance().setLocationDenied(false);
            presenter.setMapController(new LocationCallbackAdapter(this));
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    || AppPrefs.getInstance().preferences.getBoolean("LocationDenied", false)) {
                showPermissionRationale();
            } else {
                // Store default coordinates before asking for the permission
                AppPrefs.getInstance().setOrderLatitude(String.valueOf(24.7193534));
                AppPrefs.getInstance().setOrderLongitude(String.valueOf(46.4861749));

                permissionLauncher.launch(permission);
            }
        }
    }

    /** Set while the screen itself moves the camera, so that the camera's settling is not taken for a drag. */
    public boolean programmaticMove = false;

    /** The pin of the chosen location: the map marker. */
    public final MapMarker getPin() {
        return marker;
    }

    /** Editing the account's addresses: the selection is not logged as an order type choice. */
    public final boolean isEditMode() {
        return fromAccount;
    }

    /** Changing the subscription's address: the selection is not logged as an order type choice. */
    public final boolean isChangeMode() {
        return fromSubs;
    }

    /** Opened from the home or the menu, whose menu must reload for the new address. */
    public final boolean getRefreshOnReturn() {
        // True when the newest intent carries "home" or "menu" set to true; missing extras count
        // as false.
        return getIntent().getBooleanExtra("home", false) || getIntent().getBooleanExtra("menu", false);
    }

    /** The permission launcher's grant: location updates start, as when it was already granted. */
    public final void onPermissionGranted() {
        presenter.setMapController(new LocationCallbackAdapter(this));
    }

    public final void requestLocationSettings(){
        LocationRequest locationRequest = LocationRequest.create();
        // Updates come at most and at fastest every 60 seconds, with no minimum distance; priority
        // 100 is high accuracy.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(60000L);
        locationRequest.setSmallestDisplacement(0.0f);
        locationRequest.setPriority(100);

        ArrayList locationRequests = new ArrayList<>();
        locationRequests.add(locationRequest);

        // Checks whether the device's location settings meet this request; the result goes to the
        // UI callback holder.
        LocationSettingsClient.getClient(this)
                .checkLocationSettings(new SettingsCheckRequest(locationRequests, true, false))
                .addOnCompleteListener(new UiCallbackHolder(this, 15));
    }

    public final void showPermissionRationale() {
        // Title, message and settings button use translations with English defaults, while the
        // cancel text uses translate with no default.
        showAlertDialog(AppPrefs.getInstance().translateOrDefault(
                "permission_required", "Permission Required"),
                AppPrefs.getInstance().translateOrDefault("location_permission_message",
                        "This app needs location permission to function properly. Please enable it in the settings."),
                AppPrefs.getInstance().translateOrDefault("go_to_settings", "Go to Settings"),
                new DialogClickListener(this, 5), AppPrefs.getInstance().translate("cancel"),
                new DismissDialogListener(1));
    }

    @Override
    public final void preloadImage(String url, ImageCallback callback) {

    }

    @Override
    public final void hideLoadingDialog() {
        AppLogger.postToMain(new LambdaTask(this, 29));
    }

    @Override
    public final void showError(String error){
        // Errors use the shared alert dialog with an empty title.
        showAlertDialog("", error);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2, with its first permission granted, shows the presenter's
        // placeholder store again, and only if there is one.
        if (grantResults.length > 0 && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2) {
                Store store = presenter.placeholderStore;
                if (store != null) {
                    ((OrderDetailsView) presenter.view).showStore(store);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back sets the transition animations and finishes the screen.
        overridePendingTransition(ActivityTransitions.getEnterAnimation(), ActivityTransitions.getExitAnimation());
        finish();
    }
}
