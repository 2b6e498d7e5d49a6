/*
 * Shows the screen reached when an order is complete: a title, a message and an order button, all
 * with translated text. onCreate inflates the layout, binds the views and builds a
 * StoreSelectionPresenter with the activity as its view. onResume calls the presenter's initView
 * each time the activity comes back to the front. setupViews, setupTranslations and setupFonts
 * fill the three views, and every other OrderDetailsView callback has an empty body.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import app.cart.AppPrefs;

import app.cart4.FontHolder;

import app.data.OrderDetailsView;
import app.data.StoreSelectionPresenter;

import account.ui.listeners.ActionClickListener;

import images.ImageCallback;

import utils.ViewUtils;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.Set;

public class OrderCompleteActivity extends BaseActivity implements OrderDetailsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.order)
    Button order;

    public StoreSelectionPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        // This must follow setContentView, because binding looks the views up in the activity's
        // content, which is empty before the layout is set.
        ButterKnife.bind(this);

        // The presenter gets this activity as its view; setPresenter can replace it later.
        presenter = new StoreSelectionPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once per creation, so whatever initView does repeats each time
        // the user returns to this screen.
        presenter.initView();
    }

    @Override
    public void setupViews() {
        // The order button's click goes to ActionClickListener with index 19; the activity holds
        // no click logic of its own.
        order.setOnClickListener(new ActionClickListener(this,19));
    }

    @Override
    public void setupTranslations() {
        // These lookups pass only a key, with no English default of the kind the dialogs' calls
        // supply.
        ViewUtils.setTranslation(title,"order_status_caps");
        ViewUtils.setTranslation(message,"order_complete");

        order.setText(AppPrefs.getInstance().translate("order_again"));
    }

    @Override
    public void setupFonts() {
        // Reads the shared FontHolder.instance, which must already be set when this runs; the
        // button keeps its layout font.
        title.setTypeface(FontHolder.instance.titleFont);

        message.setTypeface(FontHolder.instance.textFont);
    }

    /**
     * These callbacks have empty bodies down to showCustomerCar, apart from setPresenter.
     */
    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void preloadImage(String imageUrl, ImageCallback callback) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showMessageDialog(String title, String message) {

    }

    @Override
    public void showStoreAtIndex(int index, Store store, boolean isAutoSelection) {

    }

    @Override
    public void showStoreInfo(Store store, String eventFrom) {

    }

    @Override
    public void showLocation(LatLng latLng, String address) {

    }

    @Override
    public void showOrderItems(ArrayList items, ArrayList selectedModifiers) {

    }

    @Override
    public void showRouteMap(OrderType orderType, LatLng from, LatLng to, LatLngBounds bounds) {

    }

    @Override
    public void showTimeEstimate(String timeEstimate) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showDriverLocation(LatLng driverLatLng) {

    }

    @Override
    public void updateOrderStatus(OrderStatus orderStatus) {

    }

    @Override
    public void showRatings(OrderStatus orderStatus, ArrayList orderStatuses) {

    }

    @Override
    public void updateAddress(Address address, boolean isDeliverySwitched) {

    }

    @Override
    public void showAddressSaved(Address address, boolean success) {

    }

    @Override
    public void showOrderStatuses(ArrayList<OrderStatus> orderStatuses) {

    }

    @Override
    public void showOrderNumber(String orderNumber) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showTrackingUrl(String trackingUrl) {

    }

    @Override
    public void showMenuItems(ArrayList items, ArrayList selectedModifiers) {

    }

    @Override
    public void showAddressDetails(Address address) {

    }

    @Override
    public void showFacilities(Set orderHours) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCancelError(String message) {

    }

    @Override
    public void showPickupAddress(Address pickupAddress) {

    }

    @Override
    public void setPresenter(Object presenter) {
        // This cast is not checked: an argument that is not a StoreSelectionPresenter throws
        // ClassCastException, and the stored value is the one the next onResume uses.
        this.presenter = (StoreSelectionPresenter) presenter;
    }

    @Override
    public void showStoreName(String storeName) {

    }

    @Override
    public void showStoreWithIndex(int indexRemoved, Store removedStore) {

    }

    @Override
    public void showCustomerCar(CustomerCar customerCar) {

    }
}
