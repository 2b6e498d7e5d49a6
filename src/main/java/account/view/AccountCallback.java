/*
 * Turns the result of each account-screen request into state changes and a view update, with the
 * branch chosen by the mode fixed at construction. Success branches write what they parse into
 * AppPrefs, UserSession or the presenter's address lists before calling the presenter's view, cast
 * to AccountView, so the view reads updated state. Mode 3 also casts that view to AccountActivity.
 * Modes 5 and 6 chain a second request: on success they fetch the customer again with a new
 * callback in mode 7, which replaces the session customer. Errors are logged and, for most modes,
 * shown through showError with a translated text.
 */
package account.view;

import app.tracking.DateFormatter;

import app.analytics.util.NumberFormatter;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.network.VolleyStack;
import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;
import app.tasks.TaskRegistry;

import app.config.ApiConfig;

import com.google.gson.Gson;
import com.ixravel.account.AccountPresenter;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.fulladdress.view.FullAddressFragment;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.RevelReward;
import com.ixravel.util.handler.ErrorHandler;

import app.json.GsonProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ErrorLogger;
import app.common.OccasionStatus;

import android.content.SharedPreferences;

import app.events.AnalyticsTracker;

public final class AccountCallback implements ResponseCallback {
    /**
     * Selects the branch in both onError and onSuccess; 0 to 8 have their own cases and any other
     * value takes the default ones.
     */
    public final int mode;
    public final AccountPresenter presenter;

    public AccountCallback(AccountPresenter accountPresenter, int i) {
        this.mode = i;
        this.presenter = accountPresenter;
    }

    /**
     * Modes 2 and 8 only log, and mode 0 only ends the request without logging. Modes 5 to 7 show
     * the saving_profile_error text, and the rest show the an_error_occurred text, each passed to
     * ErrorHandler.getErrorMessage along with the error.
     */
    @Override
    public final void onError(Object obj) {
        int i = this.mode;
        AccountPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                ((AccountView) presenter.view).onRequestFinished();
                return;
            case 1:
                ErrorLogger.log(obj.toString());
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null));
                return;
            case 2:
                ErrorLogger.log(obj);
                return;
            case 3:
                ErrorLogger.log(obj);
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null));
                return;
            case 4:
                ErrorLogger.log(obj);
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null));
                return;
            case 5:
                ErrorLogger.log(obj);
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("saving_profile_error"), null));
                return;
            case 6:
                ErrorLogger.log(obj);
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("saving_profile_error"), null));
                return;
            case 7:
                ErrorLogger.log(obj);
                ((AccountView) presenter.view).showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("saving_profile_error"), null));
                return;
            case 8:
                ErrorLogger.log(obj);
                return;
            default:
                ErrorLogger.log(obj.toString());
                String errorMessage = ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null);
                ((AccountView) presenter.view).showError(errorMessage);
                return;
        }
    }

    /**
     * obj is the response body: mode 0 reparses its string form, modes 2 and 8 cast it to
     * JSONObject, and modes 4 to 7 treat any other type as a failure.
     */
    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        AccountPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                try {
                    // Parsing the string form lets a String or a JSONObject body work alike; the
                    // data array becomes CustomerCard objects through CustomerCardListType and is
                    // stored back as JSON text.
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    List customerCards = (List) GsonProvider.getGson().fromJson(jsonObject.getJSONArray("data").toString(), new CustomerCardListType().getType());
                    AppPrefs.getInstance().setCustomerCards(new Gson().toJson(customerCards));
                    ((AccountView) presenter.view).onRequestFinished();
                } catch (JSONException e) {
                    ((AccountView) presenter.view).onRequestFinished();
                    e.printStackTrace();
                }
                return;
            case 1:
                // Teardown order: background tasks stop first, then any stored transaction id is
                // cleared and a cancel request is sent for it. Cart, flags, token, session
                // customer and favorites are reset next, and only then is onLoggedOut called, so
                // the view sees the signed-out state.
                TaskRegistry.instance.getScheduler().stopAll();
                String transactionId = AppPrefs.getInstance().getMukafaaTransactionId();
                if (transactionId != null && !transactionId.isEmpty()) {
                    AppPrefs.getInstance().clearMukafaaTransaction();
                    ApiClient.getInstance().cancelTransaction(transactionId, new VolleyStack(10));
                }
                AppPrefs.getInstance().clearCart();
                // Two separate edits, each applied asynchronously; putString with null removes
                // ratings_order_ids rather than storing a null.
                SharedPreferences.Editor editor = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
                editor.putBoolean("Logout", true);
                editor.apply();
                SharedPreferences.Editor editor2 = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
                editor2.putString("ratings_order_ids", null);
                editor2.apply();
                SoloCallbackHandler.getInstance().clearToken();
                NumberFormatter.reset();
                UserSession.getInstance().setCustomer(null);
                AppPrefs.getInstance().setFavorites(new HashSet<>());
                ((AccountView) presenter.view).onLoggedOut();
                return;
            case 2:
                try {
                    // Points come from data.attributes and are passed boxed as a Double; a
                    // JSONException is only printed, and the view gets no call.
                    RevelReward items = GsonProvider.getGson().fromJson(((JSONObject) obj).getJSONObject("data").toString(), RevelReward.class);
                    ((AccountView) presenter.view).showPoints(Double.valueOf(items.getAttributes().getPointsByPurchase()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                if (new HashSet<>(Collections.EMPTY_LIST).contains(OccasionStatus.get())) {
                    AnalyticsTracker tracker = DateFormatter.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.track(null, "add_address");
                    }
                }
                // The account's full address form closes once its address is saved, as the order type's does (OrderTypeTask 1).
                FullAddressFragment form = ((AccountActivity) presenter.view).fullAddressFragment;
                // isVisible keeps a form that is not shown from being dismissed;
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // activity's state is saved.
                if (form != null && form.isVisible()) {
                    form.dismissAllowingStateLoss();
                }
                // Reloads the addresses so the new one appears; a null or hidden form skips only
                // the dismiss, not this reload.
                presenter.loadAddresses();
                return;
            case 4:
                // Success needs a JSONObject body; unlike modes 5 and 6, this mode does not fetch
                // the customer again.
                if (obj instanceof JSONObject) {
                    ((AccountView) presenter.view).onProfileUpdated();
                } else {
                    ((AccountView) presenter.view).showError(AppPrefs.getInstance().translate("saving_profile_error"));
                }
                return;
            case 5:
                if (obj instanceof JSONObject) {
                    if (new HashSet<>(Collections.EMPTY_LIST).contains(OccasionStatus.get())) {
                        AnalyticsTracker tracker = DateFormatter.tracker;
                        if (tracker != null && !tracker.isDisabled()) {
                            tracker.track(null, "update_account");
                        }
                    }
                    // Fetches the customer by the id of the one held in UserSession, which must be
                    // non-null here; the mode 7 callback replaces that session copy.
                    Customer customer = UserSession.getInstance().getCustomer();
                    ApiClient apiClient = ApiClient.getInstance();
                    String customerId = String.valueOf(customer.getId());
                    AccountCallback cb = new AccountCallback(presenter, 7);
                    apiClient.enqueue(((CustomerApi) apiClient.service).getCustomer(ApiConfig.instance.getHeaders(), customerId), cb);
                } else {
                    ((AccountView) presenter.view).showError(AppPrefs.getInstance().translate("saving_profile_error"));
                }
                return;
            case 6:
                // Same refetch as mode 5, without the tracking block.
                if (obj instanceof JSONObject) {
                    Customer customer = UserSession.getInstance().getCustomer();
                    ApiClient apiClient = ApiClient.getInstance();
                    String customerId = String.valueOf(customer.getId());
                    AccountCallback cb = new AccountCallback(presenter, 7);
                    apiClient.enqueue(((CustomerApi) apiClient.service).getCustomer(ApiConfig.instance.getHeaders(), customerId), cb);
                } else {
                    ((AccountView) presenter.view).showError(AppPrefs.getInstance().translate("saving_profile_error"));
                }
                return;
            case 7:
                BaseActivity activity = presenter.view;
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject response = (JSONObject) obj;
                        // A body without a data object, or one that is not a JSONObject, shows
                        // saving_profile_error and leaves the session customer unchanged.
                        JSONObject data = response.getJSONObject("data");
                        Customer Customer2 = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
                        UserSession.getInstance().setCustomer(Customer2);
                        ((AccountView) activity).onCustomerLoaded();
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                        ((AccountView) activity).showError(AppPrefs.getInstance().translate("saving_profile_error"));
                    }
                } else {
                    ((AccountView) activity).showError(AppPrefs.getInstance().translate("saving_profile_error"));
                }
                return;
            case 8:
                try {
                    // Every parsed address goes into cards; a null or empty label also puts it in
                    // locations, and any other label puts it in addresses. Example: labels "Home",
                    // "" and null give cards of 3, addresses of 1 and locations of 2, and
                    // showAddresses receives all 3.
                    JSONArray jsonArray = ((JSONObject) obj).getJSONArray("data");
                    ArrayList<Address> cards = new ArrayList<>();
                    ArrayList<Address> addresses = new ArrayList<>();
                    ArrayList<Address> locations = new ArrayList<>();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        Address address = Address.parseAddress(jsonArray.getJSONObject(index));
                        String label = address.getAttributes().getLabel();
                        cards.add(address);
                        if (label == null || label.isEmpty()) {
                            locations.add(address);
                        } else {
                            addresses.add(address);
                        }
                    }
                    // The lists are replaced, not merged, so after each load they hold only this
                    // response's addresses.
                    presenter.cards = cards;
                    presenter.addresses = addresses;
                    presenter.locations = locations;
                    // The address deletion removes from these copies as from addresses and locations.
                    presenter.primaryAddresses = new ArrayList<>(presenter.addresses);
                    presenter.otherAddresses = new ArrayList<>(presenter.locations);
                    ((AccountView) presenter.view).showAddresses(presenter.cards);
                } catch (Exception e4) {
                    e4.printStackTrace();
                    ((AccountView) presenter.view).showError(AppPrefs.getInstance().translate("an_error_occurred"));
                }
                return;
            default:
                if (new HashSet<>(Collections.EMPTY_LIST).contains(OccasionStatus.get())) {
                    AnalyticsTracker tracker = DateFormatter.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.track(null, "delete_account");
                    }
                }
                // The default branch empties the stored favorites before onAccountDeleted, as the
                // logout branch does.
                AppPrefs.getInstance().setFavorites(new HashSet<>());
                ((AccountView) presenter.view).onAccountDeleted();
                return;
        }
    }
}
