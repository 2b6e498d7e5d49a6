/*
 * Handles order-screen responses, with the kind number choosing how each one is read. The kinds
 * are 0 for feedback topics, 1 for CMS pages, 2 for the latest order, 3 for order feedbacks, 4 for
 * a translated notice, and any other value for a paginated total. Kinds 2, 0 and 3 form a chain:
 * an order in the rating range fetches topics, non-empty topics fetch the order's feedbacks, and
 * an empty feedback list brings up the rating prompt. The shared TaskHolder holds the screen
 * (primary), the OrderHistory (secondary) and the rating list (tertiary).
 */
package app.main;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.cart.AppPrefs;
import app.cart4.TaskHolder;
import app.config.ApiConfig;
import app.dispatch.LambdaDispatcher;
import app.error.ErrorLogger;
import app.json.GsonProvider;
import app.orders.OrderRatingService;
import app.solo.util.ResponseCallback;

import android.content.SharedPreferences;
import android.webkit.URLUtil;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderResponseCallback implements ResponseCallback {
    /**
     * Shared by the chained callbacks. tertiary must already be an ArrayList before kind 0 or kind
     * 3 runs, since both cast it without a check.
     */
    public final TaskHolder holder;
    public final int kind;

    public OrderResponseCallback(TaskHolder taskHolder, int i) {
        this.kind = i;
        this.holder = taskHolder;
    }

    @Override
    public final void onError(Object obj) {
        // Kinds 0 to 3 only log. Kind 4 also shows a message built from the response, with a
        // translated fallback. Any other kind shows a count of 0 and does not log.
        switch (this.kind) {
            case 0:
                ErrorLogger.log(obj);
                return;
            case 1:
                ErrorLogger.log(obj);
                return;
            case 2:
                ErrorLogger.log(obj);
                return;
            case 3:
                ErrorLogger.log(obj);
                return;
            case 4:
                ErrorLogger.log(obj);
                Object task = this.holder.primary;
                ((OrderScreenView) ((BaseActivity) task)).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("retrieving_order_details_error"), null));
                return;
            default:
                Object task2 = this.holder.primary;
                ((OrderScreenView) ((BaseActivity) task2)).showCount(0);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        TaskHolder taskHolder = this.holder;
        switch (this.kind) {
            case 1:
                try {
                    JSONArray optJSONArray = new JSONObject(obj.toString()).optJSONArray("data");
                    ArrayList arrayList = new ArrayList();
                    // A missing or empty data array returns before showCmsPages, so the screen's
                    // page list is left untouched.
                    if (optJSONArray == null || optJSONArray.length() <= 0) {
                        return;
                    }
                    boolean z = false;
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        CmsPage parse = new CmsPage().parse(optJSONArray.getJSONObject(i));
                        String url = parse.getAttributes() != null ? parse.getAttributes().getUrl() : null;
                        // Pages without a non-empty, valid URL are dropped. Only the first valid
                        // page whose lowercased label contains "calories" goes to
                        // showCaloriesPage; later matches join the list. For example, valid labels
                        // Calories, Menu and Calories FAQ give one calories page and a list of
                        // Menu and Calories FAQ.
                        if (url != null && !url.isEmpty() && URLUtil.isValidUrl(url)) {
                            if (!z && parse.getAttributes() != null && parse.getAttributes().getLabel() != null && parse.getAttributes().getLabel().toLowerCase().contains("calories")) {
                                BaseActivity baseActivity = (BaseActivity) taskHolder.primary;
                                ((OrderScreenView) baseActivity).showCaloriesPage(parse);
                                z = true;
                            } else {
                                arrayList.add(parse);
                            }
                        }
                    }
                    BaseActivity baseActivity2 = (BaseActivity) taskHolder.primary;
                    ((OrderScreenView) baseActivity2).showCmsPages(arrayList);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    JSONArray optJSONArray2 = new JSONObject(obj.toString()).optJSONArray("data");
                    if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                        // Only the first element of data is used. It replaces the order stored in
                        // the holder, which kinds 0 and 3 read later.
                        taskHolder.secondary = OrderHistory.parse(optJSONArray2.getJSONObject(0));
                        if (((OrderHistory) taskHolder.secondary).getSequence().intValue() <= OrderStatusType.FINISHED.getValue()) {
                            // Orders with a sequence from ARRIVED_AT_CUSTOMER through FINISHED can
                            // be asked for a rating. A sequence above FINISHED does nothing.
                            if (((OrderHistory) taskHolder.secondary).getSequence().intValue() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && ((OrderHistory) taskHolder.secondary).getSequence().intValue() <= OrderStatusType.FINISHED.getValue()) {
                                // OrderRatings defaults to true when it was never stored. Once
                                // kind 3 sets it to false, this branch no longer requests feedback
                                // topics.
                                if (((SharedPreferences) AppPrefs.getInstance().prefs).getBoolean("OrderRatings", true) && ((OrderHistory) taskHolder.secondary) != null) {
                                    ApiClient apiClient = ApiClient.getInstance();
                                    String id = ((OrderHistory) taskHolder.secondary).getId();
                                    OrderResponseCallback callback = new OrderResponseCallback(taskHolder, 0);
                                    apiClient.enqueue(((OrderApi) apiClient.api).getFeedbackTopics(ApiConfig.instance.getBaseUrl(), id), callback);
                                }
                                BaseActivity baseActivity3 = (BaseActivity) taskHolder.primary;
                                baseActivity3.getClass();
                                return;
                            }
                            if (((OrderHistory) taskHolder.secondary).getSequence().intValue() < OrderStatusType.FINISHED.getValue()) {
                                // An order below FINISHED that falls outside the rating range is
                                // observed through the order client, using a kind-3
                                // LambdaDispatcher on the same holder.
                                OrderRatingService.AnalyticsManager.getOrderClient().observe(((OrderHistory) taskHolder.secondary).getId(), new LambdaDispatcher(taskHolder, 3));
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ErrorLogger.log(e2.getMessage());
                    return;
                }
            case 3:
                try {
                    JSONArray optJSONArray3 = new JSONObject(obj.toString()).optJSONArray("data");
                    // Continues only when data is present and empty. A missing array, or any
                    // existing feedback, returns at once.
                    if (optJSONArray3 == null || optJSONArray3.length() != 0) {
                        return;
                    }
                    // The flag is cleared before the already-rated check, so it turns off even
                    // when no prompt is shown.
                    SharedPreferences.Editor edit = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
                    edit.putBoolean("OrderRatings", false);
                    edit.apply();
                    // Orders whose id is among the stored ratings ids get no prompt. Otherwise the
                    // prompt receives the order id and the rating list that kind 0 filled.
                    if (AppPrefs.getInstance().getRatingsOrderIds().contains(((OrderHistory) taskHolder.secondary).getId())) {
                        return;
                    }
                    BaseActivity baseActivity4 = (BaseActivity) taskHolder.primary;
                    ((OrderScreenView) baseActivity4).showRatingPrompt(((OrderHistory) taskHolder.secondary).getId(), (ArrayList) taskHolder.tertiary);
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    ErrorLogger.log(e3.getMessage());
                    return;
                }
            case 4:
                Object task3 = this.holder.primary;
                ((OrderScreenView) ((BaseActivity) task3)).showError(AppPrefs.getInstance().translate("order_rating_sent"));
                return;
            default:
                try {
                    // Reads meta.pagination.total; for example,
                    // {"meta":{"pagination":{"total":3}}} shows a count of 3. A missing key throws
                    // JSONException, which is printed, and the count is left unchanged.
                    int i = new JSONObject(obj.toString()).getJSONObject("meta").getJSONObject("pagination").getInt("total");
                    Object task4 = this.holder.primary;
                    ((OrderScreenView) ((BaseActivity) task4)).showCount(i);
                    return;
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    return;
                }
            case 0:
                ((ArrayList) taskHolder.tertiary).clear();
                try {
                    JSONArray optJSONArray4 = new JSONObject(obj.toString()).optJSONArray("data");
                    if (optJSONArray4 != null) {
                        ((ArrayList) taskHolder.tertiary).addAll((Collection) GsonProvider.getGson().fromJson(optJSONArray4.toString(), new RatingListToken().getType()));
                    }
                    // Feedbacks are fetched only when at least one topic was parsed and an order
                    // is stored, and kind 3 handles the reply.
                    if (((ArrayList) taskHolder.tertiary).size() > 0 && ((OrderHistory) taskHolder.secondary) != null) {
                        ApiClient apiClient = ApiClient.getInstance();
                        String id = ((OrderHistory) taskHolder.secondary).getId();
                        OrderResponseCallback callback = new OrderResponseCallback(taskHolder, 3);
                        apiClient.enqueue(((OrderApi) apiClient.api).getOrderFeedbacks(ApiConfig.instance.getBaseUrl(), id, "ratings"), callback);
                    }
                    return;
                } catch (JSONException e5) {
                    e5.printStackTrace();
                    ErrorLogger.log(e5.getMessage());
                    return;
                }
        }
    }
}
