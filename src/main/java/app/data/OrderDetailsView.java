/*
 * Defines the calls through which the order presenter and its callbacks push results to the
 * screen. Methods with default bodies do nothing unless an implementer overrides them, so only the
 * abstract methods must be written. For example, showCustomerCar, which shows a car chosen
 * automatically, has no effect by default.
 */
package app.data;

import app.base.PresenterView;
import images.ImageCallback;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.Set;

/**
 * View interface for order details screen.
 */
public interface OrderDetailsView extends PresenterView, address.AddressView {

    void showOrderNumber(String number);

    void showOrderDetails(OrderDetails data);

    void updateOrderStatus(OrderStatus status);

    /**
     * Receives the presenter's pendingRequests list, already sorted.
     */
    void showOrderStatuses(ArrayList<OrderStatus> statuses);

    /**
     * SortOrdersTask passes the presenter's own elvetro and stores lists after sorting, not
     * copies.
     */
    void showOrderItems(ArrayList elvetro, ArrayList stores);

    void showEmptyState();

    void showLoadingDialog();

    void showMessageDialog(String title, String message);

    void showTitle(String title);

    default void hideLoadingDialog() {
    }

    /**
     * Receives the presenter's shared items list. It is empty after a topics failure; otherwise it
     * holds the topics with any ratings from the latest feedback applied.
     */
    void showRatings(OrderStatus status, ArrayList<Rating> ratings);

    default void showDeliveryAddress(Address address) {
    }

    /**
     * Callers pass text that has already been translated through AppPrefs.
     */
    void showError(String message);

    default void showMenuItems(ArrayList items, ArrayList rewards) {
    }

    void showStoreName(String name);

    void updateAddress(Address address, boolean show);

    void showAddressSaved(Address address, boolean saved);

    default void showTimeEstimate(String estimate) {
    }

    void showTrackingUrl(String url);

    void showRouteMap(OrderType orderType, LatLng startLatLng, LatLng endLatLng, LatLngBounds bounds);

    /**
     * The position is built from the lat and long values in the driver's bearings reply.
     */
    void showDriverLocation(LatLng latLng);

    /**
     * Carries both cancel failures and the order_cancelled confirmation.
     */
    void showCancelError(String message);

    void showStoreInfo(Store store, String trackingUrl);

    void preloadImage(String url, ImageCallback ic);

    void showLocation(LatLng latLng, String address);

    default void showAddressDetails(Address address) {
    }

    void showStore(Store store);

    default void showPickupAddress(Address address) {
    }

    default void showStoreWithIndex(int index, Store store) {
    }

    void showStoreAtIndex(int index, Store store, boolean selected);

    default void showCustomerCar(CustomerCar car) {
    }

    void showFacilities(Set facilities);

    /** The cart's items that the chosen store cannot serve, in the cart dialog. */
    default void showCartDialog() {
    }
}
