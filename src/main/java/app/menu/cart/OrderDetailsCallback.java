/*
 * Handles the responses of the order-detail requests, and the mode given at construction chooses
 * which branch of onSuccess and onError runs. Each branch reads or replaces state on the shared
 * presenter (ratings, orders, orderIndexMap, statuses, arrivedAtCustomer, driver) and then pushes
 * the result to the presenter's view, cast to CartView. Two branches chain further requests: mode
 * 0 fetches the order's feedback with a mode 1 callback, and mode 5 fetches a driver's bearings
 * with a mode 7 callback, which the default branch handles. Parse failures in modes 0, 1 and 4 go
 * through onError, which shows an empty or partial result.
 */
package app.menu.cart;

import app.cart.AppPrefs;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.util.handler.ErrorHandler;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.solo.util.ResponseCallback;
import account.ui.listeners.DisplayOrderComparator;
import config.ApiConfig;
import logging.ErrorLogger;
import rating.OrderRatingService;
import serialization.GsonProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The mode selects which request's response this callback handles.
public final class OrderDetailsCallback implements ResponseCallback {
    /**
     * Shared presenter whose fields the branches read or write, and whose view receives every
     * result.
     */
    public final OrdersPresenter presenter;
    /**
     * Selects the branch: 0 loads the rating list, 1 the order feedback, 2 handles cancellation, 3
     * the order history, 4 the status list, 5 employees, 6 shows loading, and any other value
     * handles a driver bearing.
     */
    public final int mode;

    public OrderDetailsCallback(OrdersPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        switch (mode) {
            case 0:
                final ArrayList ratings = presenter.ratings;
                // The list is cleared first, so a repeated load replaces it rather than appending
                // to it.
                ratings.clear();
                try {
                    JSONObject feedback = new JSONObject(response.toString());
                    JSONArray data = feedback.optJSONArray("data");
                    if (data != null) {
                        // The list type token keeps the List<Rating> element type for Gson, and a
                        // missing data array leaves the list empty.
                        List<Rating> response0 = GsonProvider.getGson().fromJson(data.toString(), new RatingListTypeToken().getType());
                        ratings.addAll(response0);
                    }
                    ApiClient client = ApiClient.getInstance();
                    // The feedback request goes out only after the rating list is filled, because
                    // mode 1 writes values into these Rating objects by matching their names.
                    client.enqueue(((OrderApi) client.api).getOrderFeedbacks(ApiConfig.Companion.getAuthorization(), presenter.order.getId(), "ratings"), new OrderDetailsCallback(presenter, 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Routes to the mode 0 error branch, which clears the ratings and still shows
                    // the status items.
                    onError(e.getMessage());
                }
                break;
            case 1:
                // The list is not cleared here, because this branch fills in the ratings that mode
                // 0 loaded.
                final ArrayList<Rating> ratings0 = presenter.ratings;
                try {
                    JSONObject feedbacks = new JSONObject(response.toString());
                    JSONArray data0 = feedbacks.optJSONArray("data");
                    JSONArray included = feedbacks.optJSONArray("included");
                    ArrayList<OrderFeedback> feedback0 = new ArrayList<>();
                    if (data0 != null) {
                        List<OrderFeedback> response0 = GsonProvider.getGson().fromJson(data0.toString(), new OrderFeedbackListTypeToken().getType());
                        feedback0.addAll(response0);
                    }

                    if (feedback0.size() > 0) {
                        // Only the last feedback in the data array is applied.
                        OrderFeedback objectiveFeedback = feedback0.get(feedback0.size() - 1);
                        if (included != null) {
                            for (int i = 0; i < included.length(); i++) {
                                JSONObject included1 = included.getJSONObject(i);
                                Rating orderRating = GsonProvider.getGson().fromJson(included1.toString(), new RatingTypeToken().getType());
                                // Example: the feedback lists rating id 7, and included holds
                                // rating 7 with topic "food" and value 4, so the first rating
                                // named "Food" gets 4. The match ignores case and stops at the
                                // first hit.
                                if (objectiveFeedback.getRatingIds().contains(orderRating.getId())) {
                                    for (Rating rating : ratings0) {
                                        if (orderRating.getAttributes().getTopic().equalsIgnoreCase(rating.getAttributes().getName())) {
                                            rating.getAttributes().setRating(orderRating.getAttributes().getRating());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ((CartView) presenter.view).showStatusItems(presenter.order.getOrderStatus(), ratings0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The mode 1 error branch shows the ratings as they stand.
                    onError(e.getMessage());
                }
                break;
            case 2:
                ((CartView) presenter.view).showMessage(AppPrefs.getInstance().translate("order_cancelled"));
                ((CartView) presenter.view).cancel();
                break;
            case 3:
                final HashMap orderIndexMap = presenter.orderIndexMap;
                try {
                    JSONArray jsonArray = new JSONObject(response.toString()).getJSONArray("data");
                    // The map and the list are rebuilt from scratch on each response.
                    orderIndexMap.clear();
                    presenter.orders = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        OrderHistory order = OrderHistory.parse(jsonArray.getJSONObject(i));
                        // The stored index is the position in the response array, taken before the
                        // sort below, so it need not match the order's position in
                        // presenter.orders.
                        orderIndexMap.put(order.getId(), i);
                        presenter.orders.add(order);
                    }
                    // Comparator mode 0 reads presenter.descending through this callback's
                    // presenter field.
                    Collections.sort(presenter.orders, new OrderHistoryDateComparator(this, 0));
                    ((CartView) presenter.view).showCategories(presenter.orders, presenter.descending);
                    OrderRatingService analytics = OrderRatingService.Companion.getInstance();
                    for (OrderHistory order : (ArrayList<OrderHistory>) presenter.orders) {
                        // One rating load is started per order, and each reply goes to an
                        // OrderMessageHandler in mode 3.
                        analytics.load(order.getId(), new OrderMessageHandler(presenter, 3));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Clears any entries added before the failure, so a malformed response shows
                    // an empty history instead of a partial one.
                    orderIndexMap.clear();
                    presenter.orders = new ArrayList<>();
                    ((CartView) presenter.view).showCategories(presenter.orders, presenter.descending);
                }
                break;
            case 4:
                // A response that is not already a JSONObject is ignored, and the view is not
                // updated.
                if (response instanceof JSONObject) {
                    try {
                        JSONArray response0 = ((JSONObject) response).getJSONArray("data");
                        presenter.statuses.clear();
                        for (int i = 0; i < response0.length(); i++) {
                            JSONObject object = response0.getJSONObject(i);
                            OrderStatus orderStatus = OrderStatus.parse(object);
                            presenter.statuses.add(orderStatus);
                            // A done status at or past the arrived sequence sets the flag to true,
                            // and this branch never resets it to false.
                            if (orderStatus.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && orderStatus.isDone()) {
                                presenter.arrivedAtCustomer = true;
                            }
                        }
                        Collections.sort(presenter.statuses, new DisplayOrderComparator(11));
                        // Once the order's current status has reached the cancelled-by-customer
                        // sequence or beyond, OrdersPresenter.trimStatuses replaces the sorted
                        // list before display.
                        if (presenter.order.getOrderStatus().getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue())
                            presenter.statuses = OrdersPresenter.trimStatuses(presenter.statuses);
                        ((CartView) presenter.view).setMenuItems(presenter.statuses, presenter.arrivedAtCustomer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The exception object itself is passed on, and the mode 4 error branch
                        // logs its toString and shows an empty list.
                        onError(e);
                    }
                }
                break;
            case 5:
                if (response instanceof JSONObject) {
                    try {
                        JSONArray response0 = ((JSONObject) response).getJSONArray("data");

                        for (int i = 0; (i < response0.length()); i++) {
                            JSONObject object = response0.getJSONObject(i);
                            Employee employee = Employee.parse(object);

                            // Each employee with the driver role triggers its own title update and
                            // bearings request, so with several drivers presenter.driver ends as
                            // the last one.
                            if (employee.getRoles().contains("driver")) {
                                presenter.driver = employee;
                                ((CartView) presenter.view).showTitle(employee.getMobile());
                                ApiClient client = ApiClient.getInstance();
                                // The bearing response comes back to the default branch through
                                // mode 7.
                                client.enqueue(((OrderApi) client.api).getEmployeeBearings(ApiConfig.Companion.getAuthorization(), presenter.driver.getId()), new OrderDetailsCallback(presenter, 7));
                            }
                        }
                    } catch (JSONException e) {
                        // Parse failures here are only printed, and the view is not updated.
                        e.printStackTrace();
                    }
                }
                break;
            case 6:
                ((CartView) presenter.view).showLoading();
                break;
            default:
                try {
                    JSONObject response0 = new JSONObject(response.toString());
                    JSONObject data = response0.getJSONObject("data");
                    JSONObject attributes = data.getJSONObject("attributes");
                    LatLng customer = new LatLng(presenter.order.getCustomerLat(), presenter.order.getCustomerLng());
                    // The route runs from the order's stored customer coordinates to the driver
                    // position read from the lat and long fields of data.attributes.
                    LatLng driver = new LatLng(attributes.getDouble("lat"), attributes.getDouble("long"));
                    ((CartView) presenter.view).showRoute(customer, driver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(Object error) {
        switch (mode) {
            case 0:
                ErrorLogger.log(error);
                final ArrayList ratings = presenter.ratings;
                // The ratings are cleared so the view gets an empty list rather than a partial
                // one.
                ratings.clear();
                ((CartView) presenter.view).showStatusItems(presenter.order.getOrderStatus(), ratings);
                break;
            case 1:
                ErrorLogger.log(error);
                ((CartView) presenter.view).showStatusItems(presenter.order.getOrderStatus(), presenter.ratings);
                break;
            case 2:
                ErrorLogger.log(error);
                ((CartView) presenter.view).showMessage(ErrorHandler.getErrorMessage(error, "", AppPrefs.getInstance().translate("cancel_order_not_allowed")));
                break;
            case 3:
                ErrorLogger.log(error);
                presenter.orders = new ArrayList<>();
                ((CartView) presenter.view).showCategories(presenter.orders, presenter.descending);
                break;
            case 4:
                ErrorLogger.log(error.toString());
                presenter.statuses.clear();
                ((CartView) presenter.view).setMenuItems(presenter.statuses, presenter.arrivedAtCustomer);
                break;
            case 5:
                // Employee failures are only logged, and no driver or title is set.
                ErrorLogger.log(error);
                break;
            case 6:
                ((CartView) presenter.view).showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null));
                break;
            default:
                ErrorLogger.log(error);
                break;
        }
    }
}
