/*
 * Routes the replies of order-screen API requests by the int kind fixed at construction.
 * onSuccess(Object) parses each JSON reply into the StoreSelectionPresenter's fields and shows the
 * outcome on its OrderDetailsView. onError logs the failure and, for most kinds, shows a
 * translated message. Several success branches enqueue the next request with a new callback,
 * forming chains: order details lead to feedback topics and then feedbacks, and, during delivery,
 * to employees and then the driver's bearings.
 */
package app.data;

import android.content.SharedPreferences;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.cart.AppPrefs;
import app.common.ErrorLogger;
import app.common.FeatureFlags;
import app.dispatch.LambdaDispatcher;
import app.format.DateFormatter;
import app.json.GsonProvider;
import app.menu.DisplayOrderFunction;
import app.menu.cart.SortComparator;
import app.network.ApiResponse;
import app.orders.OrderRatingService;
import config.ApiConfig;
import app.solo.util.HeadersResponseCallback;
import app.solo.util.ResponseCallback;
import app.tracking.AnalyticsTracker;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consolidated callback for order-related API responses.
 */
@SuppressWarnings ("unchecked")
public final class OrderCallback implements ResponseCallback, HeadersResponseCallback {

    // Each kind selects a branch in both onSuccess(Object) and onError. ORDER_DETAILS has no
    // onSuccess case, so 11 and any higher value reach the onSuccess default, while onError gives
    // 11 its own branch and sends only higher values to its default.
    private static final int FEEDBACK_TOPICS           = 0;
    private static final int ORDER_FEEDBACKS           = 1;
    private static final int ELVETRO_CARS             = 2;
    private static final int STORE_BY_UUID             = 3;
    private static final int ORDER_EMPLOYEES           = 4;
    private static final int EMPLOYEE_BEARINGS         = 5;
    private static final int PENDING_ORDERS            = 6;
    private static final int CANCEL_ORDER              = 7;
    private static final int DELIVERY_ADDRESSES        = 8;
    private static final int CHECK_DELIVER             = 9;
    private static final int DELIVERY_ADDRESS_AFTER    = 10;
    private static final int ORDER_DETAILS             = 11;

    public final int kind;
    // Each branch casts this to StoreSelectionPresenter or MenuSyncRunnable, so a kind paired with
    // the wrong target type throws ClassCastException.
    public final Object target;

    /**
     * @param target  the StoreSelectionPresenter, or the MenuSyncRunnable for any kind above the constants
     * @param kind    one of the constants above
     */
    public OrderCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // This overload reads the menu file's headers for a MenuSyncRunnable target; the replies of
    // the other kinds go to onSuccess(Object).
    @Override
    public void onSuccess(ApiResponse response, Object responseBody) {
        if (!(target instanceof MenuSyncRunnable)) {
            onSuccess(responseBody);
            return;
        }
        MenuSyncRunnable task = (MenuSyncRunnable) target;
        try {
            // The reload flag is written before the body is parsed, so it stays set even when
            // parsing fails.
            SharedPreferences.Editor editor = AppPrefs.getInstance().preferences.edit();
            editor.putBoolean("reload_different_menu", true);
            editor.apply();
            // The stored last-modified value is replaced only when the reply carries that header;
            // otherwise the earlier value remains.
            if (response.headerNames().contains("last-modified")) {
                AppPrefs.getInstance().setLastModified(response.header("last-modified"));
            }
            String body = responseBody.toString();
            JSONObject object = new JSONObject(body);
            StoreSelectionPresenter owner = task.owner;
            Address address = task.address;
            // A new single-thread executor runs one MenuSyncRunnable built from the old task's
            // owner and address plus the parsed JSON and the database. shutdown right after lets
            // that queued task finish while refusing any new ones.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            AppDatabase database = AppDatabase.getInstance();
            executor.execute(new MenuSyncRunnable(owner, object, database, address));
            executor.shutdown();
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON goes to onError with an empty message, and the branch taken there
            // depends on this callback's kind.
            onError("");
        }
    }

    @Override
    public void onError(Object error) {
        {
            // Every branch logs first. ELVETRO_CARS, ORDER_EMPLOYEES and EMPLOYEE_BEARINGS only
            // log, so those failures never reach the view.
            switch (kind) {
                // A topics failure empties the shared items list before showing it, so the ratings
                // view receives an empty list rather than stale topics.
                case FEEDBACK_TOPICS: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                    ArrayList<Rating> emptyRatings = presenter.items;
                    emptyRatings.clear();
                    ((OrderDetailsView) presenter.view).showRatings(presenter.orderDetails.getOrderStatus(), emptyRatings);
                    break;
                }
                // A feedback failure shows whatever the items list holds, which is the set of
                // topics loaded by the earlier FEEDBACK_TOPICS step.
                case ORDER_FEEDBACKS: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter p = (StoreSelectionPresenter) target;
                    ((OrderDetailsView) p.view).showRatings(p.orderDetails.getOrderStatus(), p.items);
                    break;
                }
                case ELVETRO_CARS:
                    ErrorLogger.log(error);
                    break;
                case STORE_BY_UUID: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter pp = (StoreSelectionPresenter) target;
                    ((OrderDetailsView) pp.view).showError(ErrorHandler.getErrorMessage(error, "", AppPrefs.getInstance().translate("retrieving_order_details_error")));
                    break;
                }
                case ORDER_EMPLOYEES:
                    ErrorLogger.log(error);
                    break;
                case EMPLOYEE_BEARINGS:
                    ErrorLogger.log(error);
                    break;
                case PENDING_ORDERS: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter pp = (StoreSelectionPresenter) target;
                    ((OrderDetailsView) pp.view).showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null));
                    break;
                }
                // Cancel failures go through showCancelError rather than showError; a successful
                // cancel uses the same view method.
                case CANCEL_ORDER:
                    ErrorLogger.log(error);
                    ((OrderDetailsView) ((StoreSelectionPresenter) target).view).showCancelError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("cancel_order_not_allowed"), null));
                    break;
                case DELIVERY_ADDRESSES: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter pp = (StoreSelectionPresenter) target;
                    ((OrderDetailsView) pp.view).showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null));
                    break;
                }
                // Here, as for STORE_BY_UUID, the translated key is the third argument to
                // getErrorMessage and the second is empty; the other kinds that reach the view
                // pass their key second and null third.
                case CHECK_DELIVER:
                    ErrorLogger.log(error);
                    ((OrderDetailsView) ((StoreSelectionPresenter) target).view).showError(ErrorHandler.getErrorMessage(error, "", AppPrefs.getInstance().translate("we_do_not_deliver_to_your_area")));
                    break;
                case DELIVERY_ADDRESS_AFTER: {
                    ErrorLogger.log(error);
                    StoreSelectionPresenter pp = (StoreSelectionPresenter) target;
                    ((OrderDetailsView) pp.view).showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null));
                    break;
                }
                case ORDER_DETAILS:
                    ErrorLogger.log(error);
                    ((OrderDetailsView) ((StoreSelectionPresenter) target).view).showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("retrieving_order_details_error"), null));
                    break;
                // Reached only by kinds above ORDER_DETAILS. The target must be a
                // MenuSyncRunnable, whose owner presenter holds the view, and the message shown is
                // fixed rather than taken from the error.
                default: {
                    ErrorLogger.log(error.toString());
                    ((OrderDetailsView)((MenuSyncRunnable) target).owner.view).showError(AppPrefs.getInstance().translate("an_error_occurred"));
                }
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            // Replaces the shared items list with the rating topics from the reply's data array. A
            // missing data array leaves the list empty, yet the feedback request is still sent.
            case FEEDBACK_TOPICS: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                ArrayList<Rating> topics = presenter.items;
                topics.clear();
                try {
                    JSONObject object = new JSONObject(response.toString());
                    JSONArray dataArray = object.optJSONArray("data");

                    if (dataArray != null) {
                        topics.addAll((Collection) GsonProvider.getGson().fromJson(dataArray.toString(), new RatingListType().getType()));
                    }

                    // Load the order's feedback together with its ratings
                    ApiClient manager = ApiClient.getInstance();
                    String orderUuid = presenter.orderDetails.getId();
                    // Kind 1 is ORDER_FEEDBACKS, which sets ratings on the topics just loaded, so
                    // this request has to follow the topic load.
                    OrderCallback callback = new OrderCallback(presenter, 1);
                    manager.enqueue(((OrderApi)manager.api).getOrderFeedbacks(ApiConfig.instance.getHeaders(), orderUuid, "ratings"), callback);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes to onError, whose FEEDBACK_TOPICS branch shows an empty
                    // ratings list.
                    this.onError(e.getMessage());
                }
                break;
            }
            case ORDER_FEEDBACKS: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                // The topics are not cleared here; this step only sets ratings on the list that
                // FEEDBACK_TOPICS filled.
                ArrayList<Rating> topics = presenter.items;
                try {
                    JSONObject object = new JSONObject(response.toString());
                    JSONArray dataArray = object.optJSONArray("data");
                    JSONArray includedArray = object.optJSONArray("included");
                    ArrayList feedbacks = new ArrayList<>();
                    if (dataArray != null) {
                        feedbacks.addAll((Collection) GsonProvider.getGson().fromJson(dataArray.toString(), new OrderFeedbackListType().getType()));
                    }
                    if (feedbacks.size() > 0) {
                        // Only the latest feedback is applied to the topics
                        OrderFeedback feedback = (OrderFeedback) feedbacks.get(feedbacks.size() - 1);
                        if (includedArray != null) {
                            for (int i = 0; i < includedArray.length(); i++) {
                                // An included rating counts only if the latest feedback lists its
                                // id. It is then matched, ignoring case, to the first topic whose
                                // name equals its topic. For example, a rating with topic "Food"
                                // and value 4 sets 4 on a topic named "food", and any later topic
                                // with the same name is left alone.
                                Rating rating = (Rating) GsonProvider.getGson().fromJson(includedArray.getJSONObject(i).toString(), new RatingType().getType());
                                if (feedback.getRatingIds().contains(rating.getId())) {
                                    Iterator iterator = topics.iterator();
                                    while (iterator.hasNext()) {
                                        Rating topic = (Rating) iterator.next();
                                        if (rating.getAttributes().getTopic().equalsIgnoreCase(topic.getAttributes().getName())) {
                                            topic.getAttributes().setRating(rating.getAttributes().getRating());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((OrderDetailsView) presenter.view).showRatings(presenter.orderDetails.getOrderStatus(), topics);
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.onError(e.getMessage());
                }
                break;
            }
            case ELVETRO_CARS: {
                // Replaces presenter.allStores with a new list of customer cars parsed from data.
                // Clearing the old list first also empties it for any holder of that earlier
                // reference.
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;

                OrderDetailsView view = (OrderDetailsView) presenter.view;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String value = jsonObject.isNull("data") ? "" : jsonObject.optString("data");

                    presenter.allStores.clear();
                    presenter.allStores = new ArrayList<>((Collection) GsonProvider.getGson().fromJson(value, new CustomerCarListType().getType()));

                    CustomerCar car = AppPrefs.getInstance().getElvetroCar();
                    // Auto-select if only one car and no car selected
                    if (presenter.isFirstRun && !presenter.allStores.isEmpty() && car == null && presenter.allStores.size() == 1) {
                        AppPrefs.getInstance().setElvetroCar((CustomerCar) presenter.allStores.get(0));
                        view.showCustomerCar((CustomerCar) presenter.allStores.get(0));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    view.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                }
                break;
            }
            case STORE_BY_UUID: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;

                OrderDetailsView view = (OrderDetailsView) presenter.view;
                // A reply that is not a JSONObject, or that lacks an object under data, shows the
                // retrieving_order_details_error message instead of loading the store.
                if (response instanceof JSONObject) {
                    try {
                        presenter.onStoreLoaded(Store.parseStore(((JSONObject) response).getJSONObject("data")));
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                        view.showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
                    }
                } else {
                    view.showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
                }
                break;
            }
            case ORDER_EMPLOYEES:
                // A reply that is not a JSONObject, or a parse failure, ends silently here with
                // nothing shown on the view.
                if (response instanceof JSONObject) {
                    JSONArray employees;
                    try {
                        employees = ((JSONObject) response).getJSONArray("data");
                        for (int i = 0; i < employees.length(); i++) {
                            Employee employee = Employee.parse(employees.getJSONObject(i));
                            // Each employee with the driver role overwrites presenter.employee and
                            // triggers its own bearings request (kind 5), so with several drivers
                            // the last one stays stored.
                            if (employee.getRoles().contains("driver")) {
                                StoreSelectionPresenter pres = (StoreSelectionPresenter) target;
                                pres.employee = employee;
                                // Fetch the driver's live location
                                ApiClient manager = ApiClient.getInstance();
                                String employeeUuid = pres.employee.getId();
                                OrderCallback callback = new OrderCallback(pres, 5);
                                manager.enqueue(((OrderApi)manager.api).getEmployeeBearings(ApiConfig.instance.getHeaders(), employeeUuid), callback);
                            }
                        }

                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            case EMPLOYEE_BEARINGS:
                try {
                    // Reads data.attributes.lat and long into a LatLng. Any exception, including a
                    // missing key, is only printed, and showDriverLocation is then not called.
                    JSONObject obj = new JSONObject(response.toString());
                    JSONObject dataJsonObject = obj.getJSONObject("data");
                    JSONObject attributesJsonObject = dataJsonObject.getJSONObject("attributes");

                    LatLng loc = new LatLng(attributesJsonObject.getDouble("lat"), attributesJsonObject.getDouble("long"));
                    ((OrderDetailsView) ((StoreSelectionPresenter) target).view).showDriverLocation(loc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PENDING_ORDERS: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                // The statuses list is the presenter's own pendingRequests. It is cleared only
                // after the data array has been read, so a reply without data keeps the previous
                // statuses.
                ArrayList<OrderStatus> statuses = presenter.pendingRequests;

                if (response instanceof JSONObject) {
                    try {
                        JSONArray data = ((JSONObject) response).getJSONArray("data");
                        statuses.clear();
                        for (int i = 0; i < data.length(); i++) {
                            statuses.add(OrderStatus.parse(data.getJSONObject(i)));
                        }
                        // The presenter's elvetroStores list is re-sorted in this same step, apart
                        // from the statuses.
                        presenter.elvetroStores.sort(new SortComparator(9));

                        // Sort the statuses in ascending order
                        statuses.sort(Comparator.comparingInt(new DisplayOrderFunction(1)));
                        ((OrderDetailsView) presenter.view).showOrderStatuses(statuses);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            }
            case CANCEL_ORDER: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                OrderDetailsView view = (OrderDetailsView) presenter.view;

                // A successful cancel is reported through showCancelError with the order_cancelled
                // text.
                view.showCancelError(AppPrefs.getInstance().translate("order_cancelled"));
                break;
            }
            case DELIVERY_ADDRESSES: {
                // DELIVERY_ADDRESSES and DELIVERY_ADDRESS_AFTER share this body: a conditional
                // add_address analytics event, then loadAddresses(true) on the presenter.
                if ((new HashSet(Collections.EMPTY_LIST)).contains(FeatureFlags.getSegment())) {
                    AnalyticsTracker analytics = DateFormatter.analyticsTracker;
                    if (analytics != null && !analytics.isEnabled()) {
                        analytics.track(null, "add_address");
                    }
                }

                ((StoreSelectionPresenter) target).loadAddresses(true);
                break;
            }
            case CHECK_DELIVER: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                OrderDetailsView view = (OrderDetailsView) presenter.view;
                try {
                    // data may be a single store object or an array of stores. For an array, the
                    // first entry is used, so a list of three stores picks the first, and an empty
                    // array shows the no-delivery message. A data value of any other type changes
                    // nothing and shows nothing.
                    Object data = new JSONObject(response.toString()).get("data");

                    if (data instanceof JSONObject) {
                        // The order type is set to delivery and the store is saved before
                        // loadStoreData runs, and the selected address is cleared.
                        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
                        presenter.selectedStore = Store.parseStore((JSONObject) data);
                        AppPrefs.getInstance().setOrderStore(presenter.selectedStore);
                        presenter.selectedAddress = null;
                        presenter.loadStoreData();
                    } else if (data instanceof JSONArray) {
                        JSONArray dataArray = (JSONArray) data;
                        if (dataArray.length() > 0) {
                            AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
                            presenter.selectedStore = Store.parseStore(dataArray.getJSONObject(0));
                            AppPrefs.getInstance().setOrderStore(presenter.selectedStore);
                            presenter.selectedAddress = null;
                            presenter.loadStoreData();
                        } else {
                            view.showError(AppPrefs.getInstance().translate("we_do_not_deliver_to_your_area"));
                        }
                    }
                } catch (JSONException exception) {
                    // A reply without data also lands here and shows the same no-delivery message.
                    exception.printStackTrace();
                    view.showError(AppPrefs.getInstance().translate("we_do_not_deliver_to_your_area"));
                }
                break;
            }
            case DELIVERY_ADDRESS_AFTER: {
                if ((new HashSet(Collections.EMPTY_LIST)).contains(FeatureFlags.getSegment())) {
                    AnalyticsTracker analytics = DateFormatter.analyticsTracker;
                    if (analytics != null && !analytics.isEnabled()) {
                        analytics.track(null, "add_address");
                    }
                }

                ((StoreSelectionPresenter) target).loadAddresses(true);
                break;
            }
            default: {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                OrderDetailsView view = (OrderDetailsView) presenter.view;
                if (response instanceof JSONObject) {
                    try {
                        // Handles the order-details reply. The parsed order and its status are
                        // stored on the presenter before the observer, the status load and the
                        // follow-up requests read them.
                        JSONObject data = ((JSONObject) response).getJSONObject("data");

                        presenter.orderDetails = OrderDetails.parse(data);
                        presenter.orderStatus = presenter.orderDetails.getOrderStatus();
                        OrderRatingService.AnalyticsManager.getOrderClient().observe(presenter.orderDetails.getId(), new LambdaDispatcher(presenter, 13));
                        presenter.loadOrderStatus();

                        if (presenter.orderDetails != null) {
                            // Load the rating topics
                            ApiClient manager = ApiClient.getInstance();
                            String orderUuid = presenter.orderDetails.getId();
                            // Kind 0 starts the ratings chain: topics first, then feedbacks.
                            OrderCallback callback = new OrderCallback((StoreSelectionPresenter) target, 0);
                            manager.enqueue(((OrderApi)manager.api).getFeedbackTopics(ApiConfig.instance.getHeaders(), orderUuid), callback);
                        }

                        // Load the order's driver while the delivery is under way
                        if (presenter.employee == null && presenter.orderStatus != null && presenter.orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && presenter.orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                            ApiClient manager = ApiClient.getInstance();
                            String orderUuid = presenter.orderDetails.getId();
                            // Kind 4 is ORDER_EMPLOYEES, whose reply leads on to the driver's
                            // bearings.
                            OrderCallback callback = new OrderCallback((StoreSelectionPresenter) target, 4);
                            manager.enqueue(((OrderApi)manager.api).getOrderEmployees(ApiConfig.instance.getHeaders(), orderUuid, "driver"), callback);
                        }

                        // The details are shown after the follow-up requests are enqueued; their
                        // results reach the view through their own callbacks.
                        view.showOrderDetails(presenter.orderDetails);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                        view.showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
                    }
                } else {
                    view.showError(AppPrefs.getInstance().translate("retrieving_order_details_error"));
                }
                break;
            }
        }
    }
}
