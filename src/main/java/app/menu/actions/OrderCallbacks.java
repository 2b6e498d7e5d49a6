/*
 * Lets the order details screen answer the CartView calls of the orders presenter under its own
 * names: each overridden CartView method below has a default body that passes its arguments
 * unchanged to one abstract method declared here, so an implementer handles those calls through
 * these eight methods.
 */
package app.menu.actions;

import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Store;

import app.menu.cart.CartView;

import java.util.ArrayList;

/**
 * The order details screen's side of the orders presenter's view. The presenter and its callbacks
 * call the CartView names; the order details screen answers them under these names.
 */
public interface OrderCallbacks extends CartView {
    void showOrder(OrderDetails order, Store store);

    void itemCount(int count);

    void showMenu(ArrayList orderStatuses, boolean hideCarousel);

    void onCustomerArrived();

    void showHistory(ArrayList orders, boolean refresh);

    void showLoadingError(String message);

    void showHistoryItems(OrderHistory order);

    void onItemsReady(OrderStatus orderStatus, ArrayList ratings);

    /**
     * When the store fails to load, the presenter still calls this with a null store, so showOrder
     * must accept null.
     */
    @Override
    default void showOrderStore(OrderDetails details, Store store) {
        showOrder(details, store);
    }

    @Override
    default void setItemCount(int count) {
        itemCount(count);
    }

    @Override
    default void setMenuItems(ArrayList items, boolean filter) {
        showMenu(items, filter);
    }

    /**
     * The presenter makes this call when a reorder has no items, and it reaches onCustomerArrived.
     */
    @Override
    default void onItemsReady() {
        onCustomerArrived();
    }

    /**
     * The presenter passes its order list and its descending flag here, so showHistory receives
     * the orders and their sort direction.
     */
    @Override
    default void showCategories(ArrayList categories, boolean defaultCategory) {
        showHistory(categories, defaultCategory);
    }

    @Override
    default void showMessage(String message) {
        showLoadingError(message);
    }

    @Override
    default void showOrderHistory(OrderHistory history) {
        showHistoryItems(history);
    }

    @Override
    default void showStatusItems(OrderStatus status, ArrayList items) {
        onItemsReady(status, items);
    }
}
