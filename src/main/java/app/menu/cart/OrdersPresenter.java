package app.menu.cart;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapters2.ComposeUtils;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.api.LocationApi;
import app.api.OrderApi;
import app.base.BaseFragment;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.solo.util.ResponseCallback;
import serialization.GsonProvider;

/**
 * The presenter of the order history and order details screens: loads the customer's orders and one
 * order with its items, statuses, ratings and driver, and reorders an order's items into the cart.
 * Replies reach the view (a CartView) through OrderDetailsCallback and the callbacks below.
 */
public final class OrdersPresenter {
    /** What an order is loaded with: its items and their modifiers. */
    static final String ORDER_INCLUDE = "items,items.modifiers,loyalty-points-transactions";

    public BaseFragment view;
    public final AppDatabase database = AppDatabase.getInstance();

    public OrderDetails order;
    /** The customer's orders (OrderHistory), sorted by date, newest first while descending is set. */
    public ArrayList orders = new ArrayList();
    public boolean descending = true;
    /** Each loaded order's position in orders, by order id; realtime updates reload an order in place. */
    public final HashMap orderIndexMap = new HashMap();
    public final HashMap orderPositions = orderIndexMap;
    public ArrayList statuses = new ArrayList();
    public final ArrayList ratings = new ArrayList();
    public boolean arrivedAtCustomer;
    public Employee driver;
    public Object driverTracking;

    // The order being reordered: its items (MenuItem) with their menu item ids and categories, read
    // one at a time by CartItemTask from itemIndex on.
    public final ArrayList items = new ArrayList();
    public final ArrayList<String> itemKeys = new ArrayList<>();
    public final ArrayList categoryIds = new ArrayList();
    public final ArrayList unavailable = new ArrayList();
    public final ArrayList categories = new ArrayList();
    public final ArrayList combos = new ArrayList();
    public final ArrayList comboItems = combos;
    public int itemIndex;
    /** The shown order's points and bank-loyalty transactions. */
    public final ArrayList<OrderTransaction> transactions = new ArrayList<>();
    public String locationId;
    public Object fallback;

    public OrdersPresenter(BaseFragment view) {
        this.view = view;
    }

    public ArrayList getOrderStatuses() {
        return statuses;
    }

    public ArrayList getOrderHistories() {
        return orders;
    }

    public OrderDetails getCurrentOrder() {
        return order;
    }

    /** Loads the customer's orders again, in the other date order. */
    public void loadOrders() {
        descending = !descending;
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((CustomerApi) client.api).getOrders(client.headers(), UserSession.getInstance().getCustomerId(), "1", "10"),
                new OrderDetailsCallback(this, 3));
    }

    /**
     * Loads one order. With reorder set, its items are then put into the cart. Otherwise, with a
     * position, the order is replaced at that position of the history; without one it becomes the
     * shown order and its statuses, ratings and driver are loaded.
     */
    /** The shown order's items (MenuItem), as its refund event reads them. */
    @SuppressWarnings("unchecked")
    public ArrayList<MenuItem> getOrderItems() {
        return (ArrayList<MenuItem>) items;
    }

    /** The Al Rajhi bank's loyalty transaction of the shown order, if it paid part of it. */
    public OrderTransaction getAlRajhiTransaction() {
        for (OrderTransaction transaction : transactions) {
            if ("alrajhi".equalsIgnoreCase(transaction.attributes.provider)) {
                return transaction;
            }
        }
        return null;
    }

    /** The app's own loyalty points transaction of the shown order, if points paid part of it. */
    public OrderTransaction getLoyaltyTransaction() {
        for (OrderTransaction transaction : transactions) {
            if (!"alrajhi".equalsIgnoreCase(transaction.attributes.provider)) {
                return transaction;
            }
        }
        return null;
    }

    public void loadOrder(String orderId, int position, boolean silent, boolean reorder) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((OrderApi) client.api).getOrder(client.headers(), orderId, ORDER_INCLUDE),
                new OrderLoaded(position, reorder));
    }

    /** Puts the shown order's items into the cart. */
    public void reorder() {
        loadOrder(order.getId(), -1, true, true);
    }

    /** The driver of the order is known now: the order is loaded again with its driver. */
    public void onDriverAssigned(String orderId) {
        loadOrder(orderId, -1, true, false);
    }

    /** The statuses a cancelled order shows: those it went through (done), in their order. */
    public static ArrayList filterStatuses(List statuses) {
        ArrayList done = new ArrayList();
        for (Object status : statuses) {
            if (((OrderStatus) status).isDone()) {
                done.add(status);
            }
        }
        return done;
    }

    public static ArrayList trimStatuses(ArrayList statuses) {
        return filterStatuses(statuses);
    }

    /**
     * Checks the order's items against the menu before they go into the cart; ReorderCallback then
     * calls addItemsToCart.
     */
    void checkReorder() {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((OrderApi) client.api).getOrder(client.headers(), order.getId(), ORDER_INCLUDE),
                new ReorderCallback(this, new HashSet(), new StringBuilder(), new HashSet()));
    }

    /** Rebuilds the order's items from the menu of the order's store, one at a time, into the cart. */
    public void addItemsToCart() {
        unavailable.clear();
        itemIndex = 0;
        if (items.isEmpty()) {
            ((CartView) view).onItemsReady();
            return;
        }
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(new MenuCategoryLoader(this, locationId));
        loader.shutdown();
        processNext();
    }

    /** Rebuilds the item at itemIndex (CartItemTask advances the index and calls back). */
    public void processNext() {
        MenuItem item = (MenuItem) items.get(itemIndex);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.execute(
                new CartItemTask(this, database, itemKeys.get(itemIndex), item.getAttributes().getQuantity()));
        worker.shutdown();
    }

    /** The stored menu JSON of the item, in the current store's menu, or null when it is not there. */
    public String lookupItemJson(AppDatabase database, String itemId) {
        com.ixravel.database.entities.MenuItemDb item = database.menuItemDao().find(ComposeUtils.currentLocationId(), itemId);
        return item == null ? null : item.data;
    }

    /** The modifier groups of a combo component's item, from the current store's menu. */
    public ArrayList findModifierGroups(String itemId) {
        ArrayList groups = new ArrayList();
        String json = lookupItemJson(database, itemId);
        if (json != null && !json.isEmpty()) {
            MenuItem item = GsonProvider.gson().fromJson(json, MenuItem.class);
            if (item.getModifierGroups() != null) {
                groups.addAll(item.getModifierGroups());
            }
        }
        return groups;
    }

    /** Adds a rebuilt item to the cart. */
    public void addItem(MenuItem item) {
        ArrayList cart = new ArrayList(AppPrefs.getInstance().getCachedCartItems());
        cart.add(item);
        AppPrefs.getInstance().setCartItems(cart);
    }

    /** Reads an order reply: the order, and its items from the included order-item resources. */
    final class OrderLoaded implements ResponseCallback {
        final int position;
        final boolean reorder;

        OrderLoaded(int position, boolean reorder) {
            this.position = position;
            this.reorder = reorder;
        }

        @Override
        public void onSuccess(Object response) {
            try {
                JSONObject json = new JSONObject(response.toString());
                JSONObject data = json.getJSONObject("data");
                if (!reorder && position >= 0 && position < orders.size()) {
                    orders.set(position, OrderHistory.parse(data));
                    ((CartView) view).showCategories(orders, descending);
                    return;
                }
                order = OrderDetails.parse(data);
                items.clear();
                itemKeys.clear();
                categoryIds.clear();
                if (!reorder) {
                    transactions.clear();
                }
                JSONArray included = json.optJSONArray("included");
                if (included != null) {
                    // The included modifiers by id: each order item names its chosen ones.
                    HashMap<String, JSONObject> modifiers = new HashMap<>();
                    for (int i = 0; i < included.length(); i++) {
                        JSONObject resource = included.getJSONObject(i);
                        if ("modifier".equalsIgnoreCase(resource.optString("type"))) {
                            modifiers.put(resource.optString("id"), resource);
                        }
                    }
                    for (int i = 0; i < included.length(); i++) {
                        JSONObject resource = included.getJSONObject(i);
                        if ("order-item".equalsIgnoreCase(resource.optString("type"))) {
                            MenuItem item = GsonProvider.gson().fromJson(resource.toString(), MenuItem.class);
                            JSONObject attributes = resource.getJSONObject("attributes");
                            JSONObject chosen = resource.optJSONObject("relationships") == null ? null
                                    : resource.getJSONObject("relationships").optJSONObject("modifiers");
                            JSONArray refs = chosen == null ? null : chosen.optJSONArray("data");
                            for (int j = 0; refs != null && j < refs.length(); j++) {
                                JSONObject modifier = modifiers.get(refs.getJSONObject(j).optString("id"));
                                if (modifier != null) {
                                    OrderModifierItem orderModifier = GsonProvider.gson().fromJson(modifier.toString(), OrderModifierItem.class);
                                    orderModifier.getAttributes().setId(orderModifier.getId());
                                    item.getOrderModifierItems().add(orderModifier);
                                }
                            }
                            items.add(item);
                            itemKeys.add(attributes.optString("item-id"));
                            categoryIds.add(attributes.optString("category-id"));
                        } else if (!reorder && "loyalty-points-transaction".equalsIgnoreCase(resource.optString("type"))) {
                            transactions.add(OrderTransaction.parse(resource));
                        }
                    }
                }
                locationId = String.valueOf(order.getLocationId());
                if (reorder) {
                    checkReorder();
                    return;
                }
                CartView cartView = (CartView) view;
                cartView.updateOrderStatus(order, order.getOrderStatus());
                cartView.showOrderItems(order, new ArrayList(items));
                ApiClient client = ApiClient.getInstance();
                client.enqueue(((LocationApi) client.api).getLocation(locationId, client.headers()), new StoreLoaded(order));
                OrderApi api = (OrderApi) client.api;
                client.enqueue(api.getOrderStatuses(client.headers(), order.getId(), "1"), new OrderDetailsCallback(OrdersPresenter.this, 4));
                client.enqueue(api.getFeedbackTopics(client.headers(), order.getId()), new OrderDetailsCallback(OrdersPresenter.this, 0));
                OrderStatus status = order.getOrderStatus();
                if (status != null && status.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue()
                        && status.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                    client.enqueue(api.getOrderEmployees(client.headers(), order.getId(), "driver"), new OrderDetailsCallback(OrdersPresenter.this, 5));
                }
            } catch (JSONException e) {
                onError(e.getMessage());
            }
        }

        @Override
        public void onError(Object error) {
            new OrderDetailsCallback(OrdersPresenter.this, 6).onError(error);
        }
    }

    /** The store of the shown order: the order is shown with it (its name and telephone). */
    final class StoreLoaded implements ResponseCallback {
        final OrderDetails shown;

        StoreLoaded(OrderDetails shown) {
            this.shown = shown;
        }

        @Override
        public void onSuccess(Object response) {
            try {
                Store store = Store.parseStore(new JSONObject(response.toString()).getJSONObject("data"));
                ((CartView) view).showOrderStore(shown, store);
            } catch (JSONException e) {
                onError(e.getMessage());
            }
        }

        @Override
        public void onError(Object error) {
            ((CartView) view).showOrderStore(shown, null);
        }
    }
}
