/*
 * Callbacks that the cart screen exposes to its presenters. In the code shown, CartItemTask calls
 * onItemsReady() after its chain has processed every menu item. It calls showError() with a
 * translated header plus one line per unavailable item when a reorder cannot be fully rebuilt. The
 * other methods cover loading state, categories, order status and history, maps and localized
 * text.
 */
package app.menu.cart;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Store;

import app.base.PresenterView;

import java.util.ArrayList;

public interface CartView extends PresenterView {
    void onItemsReady();
    void showError(String message);
    void showMessage(String message);
    void showLoading();
    void hideLoading();
    void showCategories(ArrayList categories, boolean defaultCategory);
    void showStatusItems(OrderStatus status, ArrayList items);
    void showOrderItems(OrderDetails details, ArrayList items);
    void setMenuItems(ArrayList items, boolean filter);
    void setItemCount(int count);
    void showOrderHistory(OrderHistory history);
    void updateOrderStatus(OrderDetails details, OrderStatus status);
    void showLocation(LatLng latLng, String name);
    void showRoute(LatLng source, LatLng destination);
    void showOrderStore(OrderDetails details, Store store);
    void showTitle(String title);
    void cancel();
    String getLocalizedText(String key);
}
