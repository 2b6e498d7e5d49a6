/*
 * Drives the order-details flow of choosing a store and a delivery address. Device location fixes
 * from a LocationCallbackAdapter are stored in AppPrefs and reverse-geocoded. They then start a
 * store load that reads cached stores from Room or fetches them, each on a single-thread executor.
 * A selection runs selectStore, then loadStoreData, where cart items are checked against the
 * store, then an optional delivery minimum check, and finally finishStoreSelection, which saves
 * the store and updates the view. Three store lists are read by index with one shared flag
 * priority, elvetro before pickup. Network calls go through ApiClient with callbacks that receive
 * this presenter.
 */
package app.data;

import app.adapters2.ComposeUtils;
import app.adapters2.TypedAdapter;
import app.analytics2.ApiClient;
import app.api.CarApi;
import app.api.CustomerApi;
import app.api.LocationApi;
import app.api.OrderApi;
import app.base.PresenterView;
import io.reactivex.plugins.RxJavaPlugins;
import app.callbacks.AddressUpdateCallback;
import app.callbacks.EventRequestBuilder;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.config.ApiConfig;
import app.customer.ViewUtils;
import io.reactivex.exceptions.Exceptions;
import app.geo.LocationCallbackAdapter;
import app.geo.LocationObserver;
import app.location.MultiCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import app.menu.cart.CartItemTask;
import app.menu2.ResultCallback;
import app.rx.ConsumerAdapter;
import io.reactivex.internal.functions.Functions;
import app.rx.RxQuery;
import androidx.room.RoomSQLiteQuery;
import app.tasks.MultiTaskRunnable;
import app.tasks.RunnableTask;
import app.tracking.AnalyticsTracker;
import app.util.CommonUtils;

import observable.ObservableSubscriber;

import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.AppDatabase_Impl;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.store.DeliveryArea;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The same instance serves the view, the location controller and the address callbacks, so all of
 * them read and write the public fields below.
 */
public final class StoreSelectionPresenter implements IndexedClickListener, LocationObserver, address.AddressPresenter {
    /**
     * May be null; getAddressFromLatLng then returns an empty string and leaves address unchanged.
     */
    public Geocoder geocoder;
    public LocationCallbackAdapter mapController;
    /**
     * Last fix from onLocationChanged; updateOrderType uses it as the route start for pickup and
     * dine-in.
     */
    public Location location;
    /**
     * Last reverse-geocoded result, replaced with null when a lookup finds nothing;
     * fetchNearbyStores and finishStoreSelection read its coordinates.
     */
    public Address address;
    /**
     * Raw lists holding Store objects; getStore, selectStore, indexOfStore and getStoreListSize
     * pick among elvetroStores, pickupStores and stores by the same flags, elvetro first.
     */
    public ArrayList elvetroStores = new ArrayList();
    public ArrayList stores = new ArrayList();
    public ArrayList pickupStores = new ArrayList();
    public ArrayList allStores = new ArrayList();
    public boolean isLoading;
    /**
     * Held as Object and cast to PresenterView or OrderDetailsView at each use; the constructor
     * only accepts an OrderDetailsView.
     */
    public final Object view;
    public final AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
    public boolean isFirstRun = true;
    /**
     * Both address lists are replaced with new empty lists by loadAddresses; finishStoreSelection
     * searches deliveryAddresses before savedAddresses.
     */
    public ArrayList<com.ixravel.solosdk.api.models.objects.Address> deliveryAddresses = new ArrayList();
    public ArrayList<com.ixravel.solosdk.api.models.objects.Address> savedAddresses = new ArrayList();
    public Store placeholderStore = new Store();
    /**
     * Must be set before finishStoreSelection or checkDeliveryMinimum, which dereference it
     * without a null check.
     */
    public Store selectedStore = null;
    /**
     * Cleared by selectStore; when set, finishStoreSelection uses it as the delivery address
     * instead of searching the address lists.
     */
    public com.ixravel.solosdk.api.models.objects.Address selectedAddress = null;
    /**
     * Emptied at the start of every loadStoreData call.
     */
    public final HashMap storeCache = new HashMap();
    /**
     * Must be set before loadOrderStatus or updateOrderType, which read its id and delivery
     * option.
     */
    public OrderDetails orderDetails = null;
    public OrderStatus orderStatus = null;
    public final ArrayList pendingRequests = new ArrayList();
    public Employee employee = null;
    /**
     * Number of order types the application offers, counted in initView.
     */
    public int orderTypeCount = 0;
    /** The cart items that the chosen store or order type cannot take, by item id. */
    public final HashMap<String, com.ixravel.solosdk.api.models.objects.MenuItem> disabledItems = new HashMap<>();
    public final ArrayList items = new ArrayList();
    /**
     * Set on a location fix and never reset in this class.
     */
    public boolean locationReceived = false;
    /** Set by the order type screen while its pickup tab is shown: store lookups use the pickup list. */
    public boolean useAlternateList = false;

    /**
     * The view receives the presenter during construction, before initView runs.
     */
    public StoreSelectionPresenter(OrderDetailsView view) {
        new HashMap();
        this.isLoading = false;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * The sort task is posted to a Handler on the calling thread's Looper, so it runs after
     * initView returns. The view setup calls run first, in the order views, fonts, translations,
     * followed by the elvetro check.
     */
    public final void initView() {
        (new Handler()).post(new SortOrdersTask(this, 0));
        // The application's order type list must be non-null here.
        this.orderTypeCount = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes().size();
        ((PresenterView) this.view).setupViews();
        ((PresenterView) this.view).setupFonts();
        ((PresenterView) this.view).setupTranslations();
        this.checkElvetroSupport();
    }

    /**
     * Throws any Throwable, checked or not, unchanged. The cast to T is erased, so the compiler
     * accepts the throw without a throws clause for checked types. The return type lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onLocationChanged(Location loc) {
        // Each fix stops the controller, so one reading is taken per start.
        this.locationReceived = true;
        this.mapController.stop();
        this.location = loc;
        // The same fix becomes both the order coordinates and the delivery coordinates, stored as
        // decimal strings.
        AppPrefs.getInstance().setOrderLatitude(String.valueOf(loc.getLatitude()));
        AppPrefs.getInstance().setOrderLongitude(String.valueOf(loc.getLongitude()));
        AppPrefs.getInstance().setOrderDeliveryLatitude(String.valueOf(loc.getLatitude()));
        AppPrefs.getInstance().setOrderDeliveryLongitude(String.valueOf(loc.getLongitude()));
        // Mode 1 lets loadStoresFromDatabase use cached stores when any exist for the current
        // application.
        this.loadStoresFromDatabase(1);
        // Geocoder lookups block, and this one runs on the caller's thread before the view is
        // updated; the text is empty when there is no geocoder or no result.
        LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        ((OrderDetailsView) this.view).showLocation(latLng, this.getAddressFromLatLng(latLng));
    }

    /**
     * An index of -1 selects the first store. Elvetro is checked before pickup, and an index past
     * the end of the flagged list falls through to the next list. If every list is too short,
     * selectedStore keeps its previous value. selectedAddress is cleared in every case.
     */
    public final void selectStore(int storeIndex, boolean isElvetro, boolean isPickup) {
        this.selectedAddress = null;
        if (storeIndex == -1) {
            storeIndex = 0;
        }
        // For example, selectStore(5, true, false) with 3 elvetro stores and 8 general stores
        // skips the elvetro list and pickup branch and takes stores.get(5).
        if (isElvetro && storeIndex < this.elvetroStores.size()) {
            this.selectedStore = (Store) this.elvetroStores.get(storeIndex);
        } else if (isPickup && storeIndex < this.pickupStores.size()) {
            this.selectedStore = (Store) this.pickupStores.get(storeIndex);
        } else if (storeIndex < this.stores.size()) {
            this.selectedStore = (Store) this.stores.get(storeIndex);
        }
        // A store chosen earlier still triggers loadStoreData when the new index matched no list.
        if (this.selectedStore != null) {
            this.loadStoreData();
        }
    }

    /**
     * Asks the geocoder for at most one result, keeps the whole Address in the address field and
     * returns its first line. An IOException is printed and yields an empty string, leaving
     * address as it was before the call.
     */
    public final String getAddressFromLatLng(LatLng latLng) {
        if (this.geocoder != null) {
            try {
                List addresses = this.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                Address result = addresses == null || addresses.isEmpty() ? null : (Address) addresses.get(0);
                this.address = result;
                if (result != null) {
                    return result.getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Any mode at or below 1 first checks Room for stores of the current application. If some
     * exist, RunnableTask kind 17 loads them. Otherwise, and for every mode above 1, CartItemTask
     * receives the mode. Each path uses a new single-thread executor that is shut down right after
     * the task is queued, so that task still runs but nothing else is accepted.
     */
    public final void loadStoresFromDatabase(int mode) {
        String appId = ComposeUtils.currentLocationId();
        AppDatabase database = AppDatabase.getInstance();
        if (mode <= 1) {
            // Checks whether stores for this application are already cached
            AppDatabase roomDatabase = (AppDatabase_Impl) database.getFacilityEntityDao().db;
            // EXISTS yields 0 or 1 in the first column; a null appId is bound as SQL NULL, which
            // no row matches under =, so the check is then false.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM stores WHERE application_id = ?)", 1);
            if (appId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, appId);
            }
            // Room rejects this call inside a suspending transaction; the query runs synchronously
            // on the calling thread.
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = roomDatabase.query(query);
            boolean storesExist;
            try {
                // An empty cursor counts as no stores.
                storesExist = cursor.moveToFirst() && cursor.getInt(0) != 0;
            } finally {
                // The finally block closes the cursor and returns the pooled RoomSQLiteQuery even
                // when reading fails.
                cursor.close();
                query.release();
            }
            if (storesExist) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new RunnableTask(this, database, appId, 17));
                executor.shutdown();
                return;
            }
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new CartItemTask(this, mode, appId, database));
        executor.shutdown();
    }

    /**
     * With cached cart items and a selected store, each item goes through a subscriber built from
     * MenuConfigCallback and an EventRequestBuilder keyed by the store id, then MultiTaskRunnable
     * kind 13 continues on a background thread. Without items, delivery orders go through
     * checkDeliveryMinimum and every other order type finishes at once. Any throwable, checked
     * ones included, leaves through rethrow unchanged.
     */
    public final void loadStoreData() {
        try {
            // Cleared first so that data from an earlier store is not mixed with this one.
            this.storeCache.clear();
            ArrayList items = AppPrefs.getInstance().getCachedCartItems();
            // An empty cart skips the per-item check even when a store is set, and a null
            // selectedStore also falls through to the order type branches.
            if (!items.isEmpty() && this.selectedStore != null) {
                String storeId = this.selectedStore.getId();
                RxQuery query = RxQuery.fromIterable(items);
                ObservableSubscriber subscriber = new ObservableSubscriber(
                        new ConsumerAdapter(new MenuConfigCallback(this), Functions.ON_ERROR_MISSING),
                        new EventRequestBuilder(storeId, 4), 0);
                // Fatal errors propagate; any other failure is reported and wrapped in a NullPointerException
                try {
                    query.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The background task gets the same item list and store id that the subscriber
                // used.
                executor.execute(new MultiTaskRunnable(this, items, storeId, 13));
                executor.shutdown();
            } else if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
                this.checkDeliveryMinimum();
            } else {
                this.finishStoreSelection();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Saves selectedStore as the order store. Delivery orders then show an address, and every
     * other order type shows the store info with the translated error text as its second argument.
     */
    public final void finishStoreSelection() {
        AppPrefs.getInstance().setOrderStore(this.selectedStore);
        // The table number is kept only for dine-in at a store whose hasPromptForTableNumber is
        // non-zero; in every other case it is reset to an empty string.
        if (AppPrefs.getInstance().getOrderType() != OrderType.DINE_IN || this.selectedStore.getAttributes().hasPromptForTableNumber == 0) {
            AppPrefs.getInstance().setDineInTableNumber("");
        }

        com.ixravel.solosdk.api.models.objects.Address resolvedAddress = null;
        if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
            // An explicitly chosen address wins: it becomes the order address, and the separate
            // delivery address is cleared.
            if (this.selectedAddress != null) {
                AppPrefs.getInstance().setOrderAddress(this.selectedAddress);
                AppPrefs.getInstance().setOrderDeliveryAddress(null);
                ((OrderDetailsView) this.view).showOrderNumber(this.selectedAddress.getAttributes().getLine1());
            } else {
                // Guests skip the search, so resolvedAddress stays null and the view receives
                // null.
                if (UserSession.getInstance().isLoggedIn()) {
                    // Finds the first delivery address whose lat and longt strings equal the
                    // geocoded coordinates as String.valueOf prints them; a null address field
                    // matches nothing. For example, a geocoded latitude of 1.5 matches a stored
                    // "1.5" but not "1.50".
                    Iterator deliveryIterator = this.deliveryAddresses.iterator();
                    com.ixravel.solosdk.api.models.objects.Address candidate;
                    do {
                        if (!deliveryIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = (com.ixravel.solosdk.api.models.objects.Address) deliveryIterator.next();
                    } while (this.address == null || !candidate.getAttributes().getLat().equals(String.valueOf(this.address.getLatitude())) || !candidate.getAttributes().getLongt().equals(String.valueOf(this.address.getLongitude())));

                    resolvedAddress = candidate;
                    // Saved addresses are searched only when no delivery address matched, with the
                    // same coordinate test.
                    if (candidate == null) {
                        Iterator savedIterator = this.savedAddresses.iterator();
                        do {
                            if (!savedIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = (com.ixravel.solosdk.api.models.objects.Address) savedIterator.next();
                        } while (this.address == null || !candidate.getAttributes().getLat().equals(String.valueOf(this.address.getLatitude())) || !candidate.getAttributes().getLongt().equals(String.valueOf(this.address.getLongitude())));
                        resolvedAddress = candidate;
                    }
                }

                if (resolvedAddress != null) {
                    ((OrderDetailsView) this.view).showDeliveryAddress(resolvedAddress);
                } else {
                    ((OrderDetailsView) this.view).showDeliveryAddress(null);
                }
            }
        } else {
            ((OrderDetailsView) this.view).showStoreInfo(this.selectedStore, AppPrefs.getInstance().translate("an_error_occurred"));
        }
    }

    /**
     * MenuSyncRunnable gets the database, the current application id and the address on a new
     * single-thread executor, and this method returns without waiting for it.
     */
    public final void saveAddressToDatabase(com.ixravel.solosdk.api.models.objects.Address address) {
        AppDatabase database = AppDatabase.getInstance();
        String appId = ComposeUtils.currentLocationId();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new MenuSyncRunnable(this, database, appId, address));
        executor.shutdown();
    }

    /**
     * A missing area or a minimum of null or 0.0 finishes at once. Any other minimum only shows
     * the message and does not finish here: the message's OK finishes (DialogDismissListener kind
     * 3, on the order type screen CompositionHelper mode 3). For example, 50.0 replaces "(x)" with
     * 50.0 formatted as currency.
     */
    public final void checkDeliveryMinimum() {
        // A store without a delivery area has no minimum to check.
        DeliveryArea deliveryArea = selectedStore.getAttributes().getDeliveryArea();
        if (deliveryArea == null) {
            finishStoreSelection();
            return;
        }
        final Double minimumOrderAmount = deliveryArea.getMinimumOrderAmount();
        // Only null or exactly 0.0 skips the message.
        if (minimumOrderAmount == null || minimumOrderAmount.doubleValue() == 0.0) {
            finishStoreSelection();
        } else {
            ((OrderDetailsView) view).showTimeEstimate(AppPrefs.getInstance().translateOrDefault(
                    "minimum_delivery_for_area",
                    "Delivery to your area is available for orders over (x)."
            ).replace("(x)", CommonUtils.formatCurrencySimple(minimumOrderAmount.doubleValue(), true)));
        }
    }

    /**
     * The earlier controller is stopped first, so only one delivers fixes. The listener is
     * assigned before start is called on the new controller.
     */
    public final void setMapController(LocationCallbackAdapter controller) {
        if (this.mapController != null) {
            this.mapController.stop();
        }
        this.mapController = controller;
        this.mapController.listener = this;
        this.mapController.start();
    }

    /** The location updates of another screen (the pickup branch list), started as setMapController does. */
    public final void requestLocation(LocationCallbackAdapter controller) {
        setMapController(controller);
    }

    /** The address screen's current location: updates start for the screen that the handler answers. */
    public final void fetchCurrentLocation(addresslocation.LocationResultHandler handler) {
        // handler.activity must be a Context. A new controller is made on each call, and the
        // previous one is stopped by setMapController.
        setMapController(new LocationCallbackAdapter((android.content.Context) handler.activity));
    }

    /** The point under the map's centre becomes the delivery location, and its address is looked up. */
    public final void loadAddress(LatLng latLng) {
        AppPrefs.getInstance().setOrderDeliveryLatitude(String.valueOf(latLng.latitude));
        AppPrefs.getInstance().setOrderDeliveryLongitude(String.valueOf(latLng.longitude));
        // Only the address field and the delivery coordinates change here; the order coordinates
        // set by onLocationChanged stay as they were.
        getAddressFromLatLng(latLng);
    }

    /** The order status screen's periodic reload. */
    public final void refresh() {
        loadOrderStatus();
    }

    /**
     * Requests the statuses for the id of orderDetails with the token from ApiConfig;
     * OrderCallback kind 6 receives the reply along with this presenter.
     */
    public final void loadOrderStatus() {
        final ApiClient api = ApiClient.orderClient();
        final String orderId = orderDetails.getId();
        final OrderCallback callback = new OrderCallback(this, 6);
        api.enqueue(((OrderApi) api.service).getOrderStatuses(ApiConfig.INSTANCE.getToken(), orderId, "1"), callback);
    }

    /**
     * Maps the lower-cased delivery option, matched in several alternative spellings, to an order
     * type. It then builds route end points and map bounds. Delivery runs from the store to the
     * customer's coordinates, while pickup and dine-in run from the device location to the store.
     * Any other option keeps NONE with no points.
     */
    public final void updateOrderType(Store store) {
        OrderType orderType = OrderType.NONE;
        LatLng start = null;
        LatLng end = null;
        // The delivery option must be non-null; toLowerCase() uses the default locale.
        String deliveryOption = orderDetails.getDeliveryOption().toLowerCase();
        switch (deliveryOption) {
            case "to-go":
            case "امسك":
            case "pickup":
                orderType = OrderType.PICKUP;
                break;
            case "eat-in":
            case "أكلت داخل":
            case "dine-in":
                orderType = OrderType.DINE_IN;
                break;

            case "ايصال":
            case "deliver":
                orderType = OrderType.DELIVERY;
                if (store != null) {
                    start = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
                }
                // The customer point is set even when store is null, so the bounds then hold only
                // the customer.
                end = new LatLng(orderDetails.getCustomerLat(), orderDetails.getCustomerLng());
                break;
        }

        // Pickup and dine-in routes run from the user's position to the store
        if (orderType == OrderType.PICKUP || orderType == OrderType.DINE_IN) {
            if (this.location != null) {
                start = new LatLng(this.location.getLatitude(), this.location.getLongitude());
            }
            if (store != null) {
                end = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
            }
        }

        // Only non-null points are included; with a single point, the bounds collapse to that
        // point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (start != null) {
            builder.include(start);
        }

        if (end != null) {
            builder.include(end);
        }

        ((OrderDetailsView) view).showRouteMap(orderType, start, end, builder.build());
    }

    /**
     * Queries locations that serve a delivery area at the geocoded coordinates, or at the fixed
     * coordinates below when nothing has been geocoded; OrderCallback kind 9 handles the reply.
     */
    public final void fetchNearbyStores() {
        // Fallback coordinates used when no address has been resolved
        String lat = "14.673037648771684";
        String lng = "121.04727773246222";
        if (this.address != null) {
            lat = String.valueOf(this.address.getLatitude());
            lng = String.valueOf(this.address.getLongitude());
        }

        final ApiClient api = ApiClient.locationClient();
        final OrderCallback callback = new OrderCallback(this, 9);
        api.enqueue(((LocationApi) api.service).getLocationsByDeliveryArea(ApiConfig.INSTANCE.getToken(), lat, lng), callback);
    }

    /**
     * The flags choose a list, elvetro over pickup, and an index past the end gives null; i must
     * not be negative.
     */
    public final Store getStore(int i, boolean isElvetro, boolean isPickup) {
        if (isElvetro) {
            return i < this.elvetroStores.size() ? (Store) this.elvetroStores.get(i) : null;
        }

        if (isPickup) {
            return i < this.pickupStores.size() ? (Store)this.pickupStores.get(i) : null;
        }

        return i < this.stores.size() ? (Store)this.stores.get(i) : null;
    }

    /**
     * Returns -1 when no id matches. Lists are chosen with the same priority as getStore, elvetro
     * before pickup, and store ids must be non-null.
     */
    public final int indexOfStore(String id, boolean isElvetro, boolean isPickup) {
        int index = -1;
        if (isElvetro) {
            Iterator elvetroIterator = this.elvetroStores.iterator();

            Store store;
            do {
                if (!elvetroIterator.hasNext()) {
                    return index;
                }

                store = (Store)elvetroIterator.next();
            } while(!store.getId().equals(id));

            // indexOf searches again from the start by equals, so the result is the position of
            // the first element equal to the matched store.
            index = this.elvetroStores.indexOf(store);
        } else if (isPickup) {
            Iterator pickupIterator = this.pickupStores.iterator();

            Store store;
            do {
                if (!pickupIterator.hasNext()) {
                    return index;
                }

                store = (Store)pickupIterator.next();
            } while(!store.getId().equals(id));

            index = this.pickupStores.indexOf(store);
        } else {
            Iterator storeIterator = this.stores.iterator();

            Store store;
            do {
                if (!storeIterator.hasNext()) {
                    return index;
                }

                store = (Store)storeIterator.next();
            } while(!store.getId().equals(id));

            index = this.stores.indexOf(store);
        }

        return index;
    }

    /**
     * Same priority as getStore: getStoreListSize(true, true) returns the elvetro list's size.
     */
    public final int getStoreListSize(boolean isElvetro, boolean isPickup) {
        return isElvetro ? this.elvetroStores.size() : (isPickup ? this.pickupStores.size() : this.stores.size());
    }

    /**
     * Both lists are replaced with empty ones before the request, so earlier addresses are gone as
     * soon as the call starts. For a logged-in user, MultiCallback kind 4 receives prioritize and
     * this presenter; guests see the two empty lists at once.
     */
    public final void loadAddresses(boolean prioritize) {
        deliveryAddresses = new ArrayList();
        savedAddresses = new ArrayList();
        if (UserSession.getInstance().isLoggedIn()) {
            ApiClient.customerClient().getCustomerAddresses(ViewUtils.getCustomerId(), new MultiCallback(4, prioritize, this));
        } else {
            ((OrderDetailsView) view).showMenuItems(deliveryAddresses, savedAddresses);
        }
    }

    /**
     * Sum of both lists; for example, 2 delivery and 3 saved addresses give 5.
     */
    public final int getAddressCount() {
        int count = deliveryAddresses.size();
        count += savedAddresses.size();
        return count;
    }

    /**
     * Cars are requested only when elvetro is an offered order type and the user is logged in.
     */
    public final void checkElvetroSupport() {
        if (AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.ELVETRO)) {
            if (UserSession.getInstance().isLoggedIn()) {
                final ApiClient api = ApiClient.carClient();
                final String customerId = ViewUtils.getCustomerId();
                final OrderCallback callback = new OrderCallback(this, 2);
                api.enqueue(((CarApi) api.service).getCustomerCars(ApiConfig.INSTANCE.getToken(), customerId), callback);
            }
        }
    }

    /**
     * Sends only the label, telephone and instructions of the address. A guest or a null address
     * shows the unable_to_save_address message instead.
     */
    public final void updateAddress(final boolean isSelected,
                               final com.ixravel.solosdk.api.models.objects.Address address, final boolean isPickup) {
        if (UserSession.getInstance().isLoggedIn() && address != null) {
            final UpdateCustomerAddressBody body = new UpdateCustomerAddressBody(
                    address.getAttributes().getLabel(), address.getAttributes().getTelephone(),
                    address.getAttributes().getInstructions());
            final ApiClient api = ApiClient.customerClient();
            final String customerId = ViewUtils.getCustomerId();
            final String addressId = address.getId();
            // The presenter, address and both flags go on the callback before enqueue, so the
            // reply handler can act on them.
            final AddressUpdateCallback callback = new AddressUpdateCallback(0);
            callback.presenter = this;
            callback.isSelected = isSelected;
            callback.address = address;
            callback.isPickup = isPickup;
            api.enqueue(((CustomerApi) api.service).updateCustomerAddress(ApiConfig.INSTANCE.getToken(), customerId, addressId, body),
                    callback);
        } else {
            final String translation = AppPrefs.getInstance().translate("unable_to_save_address");
            ((OrderDetailsView) this.view).showCancelError(translation);
        }
    }

    /**
     * Looks up locations serving the address's stored lat and longt strings; the address must be
     * non-null. TypedAdapter kind 2 receives this presenter and the address.
     */
    public final void validateAddressLocation(final com.ixravel.solosdk.api.models.objects.Address address) {
        final String lat = address.getAttributes().getLat();
        final String lng = address.getAttributes().getLongt();
        final ApiClient api = ApiClient.locationClient();
        final TypedAdapter callback = new TypedAdapter(2, this, address);
        api.enqueue(((LocationApi) api.service).getLocationsByDeliveryArea(ApiConfig.INSTANCE.getToken(), lat, lng), callback);
    }

    /**
     * Only a non-empty stored Mukafaa transaction id triggers work. It is cleared locally before
     * the cancel request goes out with ResultCallback kind 22.
     */
    public final void refreshSession() {
        String refreshToken = AppPrefs.getInstance().getMukafaaTransactionId();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            AppPrefs.getInstance().clearMukafaaTransaction();
            ApiClient.customerClient().cancelMukafaaTransaction(refreshToken, new ResultCallback(22));
        }

    }

    /** The store lists under the names the order type screen's listeners use. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Store> getStoreList() {
        // Returns the live list, not a copy, so changes made through it affect selection by index.
        return this.stores;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Store> getAlternateStoreList() {
        return this.pickupStores;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Store> getSavedStoreList() {
        return this.elvetroStores;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Store> getDineInStores() {
        // Dine-in shares the general stores list with getStoreList.
        return this.stores;
    }

    /** Car pickup is offered by the application and the customer is signed in. */
    public final boolean isElvetroEnabled() {
        return AppPrefs.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.ELVETRO)
                && UserSession.getInstance().isLoggedIn();
    }

    public final void refreshElvetro() {
        // Repeats the car request under the same order type and login conditions.
        checkElvetroSupport();
    }

    /** The order's store, loaded by its id: the route between it and the customer is drawn. */
    public final void onStoreLoaded(Store store) {
        this.selectedStore = store;
        updateOrderType(store);
    }

    /** The address check's side (TypedAdapter kind 2): the store found for the chosen address. */
    @Override
    public Object getView() {
        return this.view;
    }

    @Override
    public Store getStore() {
        // The store set by selectStore, onStoreLoaded or setStore.
        return this.selectedStore;
    }

    @Override
    public void setStore(Store store) {
        this.selectedStore = store;
    }

    @Override
    public com.ixravel.solosdk.api.models.objects.Address getAddress() {
        return this.selectedAddress;
    }

    @Override
    public void setAddress(com.ixravel.solosdk.api.models.objects.Address address) {
        // Setting this before finishStoreSelection makes the address the order address.
        this.selectedAddress = address;
    }

    /** A store delivers to the chosen address: the cart is checked against it and the choice is saved. */
    @Override
    public void continueWithStore() {
        // Takes the same path as a store picked from a list: the cart check, then the delivery
        // minimum, then the finish step.
        loadStoreData();
    }
}
