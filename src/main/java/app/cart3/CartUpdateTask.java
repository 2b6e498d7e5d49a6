/*
 * Applies a server cart-pricing response to a CheckoutPresenter and its view. It first matches
 * each returned item against the presenter's cart items by id, updating totals or prices, and
 * marks loyalty rewards in the presenter's allowedPaymentTypes list; any match starts a background
 * cart sync and clears the cart in the view. It then copies order totals and loyalty figures into
 * presenter fields and pushes them to the view. Finally it either shows the response's error or,
 * when applyPromo is set, starts a LoadCheckoutTask on a one-off executor. Every failure after the
 * owner cast is caught and only printed.
 */
package app.cart3;

import android.content.SharedPreferences;

import async.ActionCompletable;
import com.garvatro.components.kmp.rememberme.view.otp.OtpCallbackAction;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.Store;
import config.FeatureFlags;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.data.AddressDeleteCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import operators.ObserveOnCompletableObserver;
import operators.SubscribeOnObserver;
import io.reactivex.CompletableObserver;
import rx.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import schedulers.Schedulers;
import sync.CartSyncAction;
import util.GsonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CartUpdateTask implements Runnable {
    public final AddressDeleteCallback requestContext;
    public final Object response;
    /**
     * Loyalty points count: clamped at zero for the view's points amount, multiplied by the
     * program's conversion rate for display, and passed on to LoadCheckoutTask.
     */
    public final int points;
    /**
     * When true, a LoadCheckoutTask is started after a response without an error; when false,
     * dialogs are dismissed instead.
     */
    public final boolean applyPromo;
    public final String promoCode;
    public final Store store;
    /**
     * Read only when applyPromo is false; it then makes the view show progress after the dialogs
     * are dismissed.
     */
    public final boolean closeAfter;

    /**
     * The parameter order differs from the field order: store comes before promoCode.
     */
    public CartUpdateTask(AddressDeleteCallback requestContext, Object response, int points,
                   boolean applyPromo, Store store, String promoCode, boolean closeAfter) {
        this.requestContext = requestContext;
        this.response = response;
        this.points = points;
        this.applyPromo = applyPromo;
        this.store = store;
        this.promoCode = promoCode;
        this.closeAfter = closeAfter;
    }

    @Override
    public void run() {
        // The owner cast and getView run outside the try below, so an owner that is not a
        // CheckoutPresenter makes run() throw instead of only printing.
        CheckoutPresenter sub = (CheckoutPresenter) requestContext.owner;
        BaseActivity activity = sub.getView();

        boolean promotionItem = false;
        try {
            // The response must be a JSONObject with an "items" array; otherwise the cast or
            // lookup fails and the catch at the end skips everything else.
            JSONObject json = (JSONObject) response;
            JSONArray itemsArray = json.getJSONArray("items");
            sub.unitFee = 0.0;
            sub.itemCount = 0;
            for(int i=0;i<itemsArray.length();i++){

                final JSONObject object = itemsArray.getJSONObject(i);
                final MenuItem newItem = GsonProvider.getGson().fromJson(object.toString(), MenuItem.class);

                // These are reset once per response. A promotion item sets them only while
                // the cart has at least one entry.
                final List<MenuItem> additionItems = sub.allowedPaymentTypes;
                final List<MenuItem> items = sub.getCartItems();
                for (MenuItem item : items) {

                    if (newItem.getIsPromotion()) {
                        sub.unitFee = newItem.getPrice();
                        sub.itemCount = newItem.getQuantity();
                    }


                    // Only non-promotion server entries are matched to cart entries by id, and one
                    // server entry updates every cart entry with the same id.
                    if (!newItem.getIsPromotion() && item.getId().equals(newItem.getId())) {

                        // With server totals enabled, the server total overwrites the cart total
                        // unless it equals the server price and the locally calculated price
                        // equals it too. Example: server price 10.0 and total 12.0 set the cart
                        // total to 12.0; price 10.0, total 10.0 and local price 10.0 fall to the
                        // else branch.
                        if (FeatureFlags.useServerTotals() && !(newItem.getTotal() == newItem.getPrice() && sub.calculateItemPrice(false, sub.getCartItems().get(sub.getCartItems().indexOf(item))) == newItem.getTotal())) {
                            sub.getCartItems().get(sub.getCartItems().indexOf(item)).setTotal(newItem.getTotal());
                        } else {
                            // Cart entries flagged as promo keep their own price; others get the
                            // server price on both the item and its attributes.
                            if (!item.isPromo()) {
                                item.setPrice(newItem.getPrice(null));

                                item.getAttributes().setPrice(newItem.getPrice(null));
                            }

                        }

                        // Set on any id match with a non-promotion entry; it drives the sync and
                        // cart clear below.
                        promotionItem = true;
                    }
                }

                // Loyalty rewards are matched by id in allowedPaymentTypes and get a total of 0.0
                // along with the server's price.
                for (MenuItem item : additionItems) {

                    if (newItem.isLoyaltyReward() && item.getId().equals(newItem.getId())) {
                        additionItems.get(additionItems.indexOf(item)).setTotal(0.0);
                        additionItems.get(additionItems.indexOf(item)).setLoyaltyReward(newItem.isLoyaltyReward());
                        additionItems.get(additionItems.indexOf(item)).setPrice(newItem.getPrice(null));
                    }
                }



            }

        if (promotionItem) {

            // Only non-promo cart entries go into the list passed to CartSyncAction.
            ArrayList<MenuItem> itemWithoutOfferPromotions = new ArrayList<>();
            for (MenuItem oneItem : sub.getCartItems()) {
                if (!oneItem.isPromo()) {
                    itemWithoutOfferPromotions.add(oneItem);
                }
            }

            CartSyncAction syncAction = new CartSyncAction(itemWithoutOfferPromotions, 1);
            ActionCompletable completable = new ActionCompletable(syncAction, 16);
            Scheduler subscribeScheduler = Schedulers.io;
            ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
            Scheduler observeScheduler = Schedulers.main;
            ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
            EmptyCompletableObserver emptyObserver = new EmptyCompletableObserver();
            // Runs the sync on one scheduler and delivers on the other; failures end up wrapped in a NullPointerException
            try {
                CompletableObserver observer = new ObserveOnCompletableObserver(emptyObserver, observeScheduler);
                SubscribeOnObserver parent = new SubscribeOnObserver(observer, completable);
                // onSubscribe reaches the observer before the work is scheduled, and replace then
                // records the scheduled work in parent.task.
                observer.onSubscribe(parent);
                Disposable scheduled = subscribeScheduler.scheduleDirect(parent);
                DisposableHelper.replace(parent.task, scheduled);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                // Fatal errors are rethrown at once; others are reported to RxJavaPlugins before
                // being wrapped.
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(t);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(t);
                throw wrapped;
            }

            ((CheckoutView) activity).clearCart2();
        }

        OrderData orderData = OrderData.parse(json);


        if (json.has("loyalty-points-earnable")) {
            // pendingRequests takes loyalty-points-earnable here and attemptCount below takes
            // loyalty-total-earnable; when a key is absent the field keeps its previous value.
            sub.pendingRequests = json.getInt("loyalty-points-earnable");
        }


        if (json.has("loyalty-total-earnable")) {
            sub.attemptCount = json.getInt("loyalty-total-earnable");
        }

        // Order figures map onto presenter fields as: subtotal to baseTotal, discount to
        // paidAmount, delivery charge to serviceFee, VAT amount to tipAmount, total to totalPrice.
        sub.baseTotal = orderData.getSubtotal();

        sub.paidAmount = orderData.getDiscount();

        orderData.getRound();

        sub.serviceFee = orderData.getDeliverCharge();

        // Charges go into a new list, so changes to the presenter's list do not alter the list
        // returned by the order data.
        sub.charges = new ArrayList<>(orderData.getCharges());

        sub.tipAmount = orderData.getVatAmount();

        sub.totalPrice = orderData.getTotal();


        if (json.has("loyalty")) {
            JSONObject loyalty = json.getJSONObject("loyalty");

            // The loyalty amount is stored as a float in app preferences; a missing "amount"
            // leaves the stored value as it was.
            if (loyalty.has("amount")) {
                final double amount = loyalty.getDouble("amount");

                final SharedPreferences.Editor editor = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
                editor.putFloat("MukafaaTransactionAmount", (float) amount);
                editor.apply();
            }
        }

        // Negative points show as 0 in the points amount, but the converted value uses raw points.
        // With 200 points and a conversion string "0.05", the view gets 200.0 and (int) 10.0 = 10.
        // An unparsable conversion string throws into the catch.
        double pointsAmount = (points > 0) ? points : 0;

            ((CheckoutView) activity).showStoreLocation(sub.getRemainingBalance(),
                    orderData.getDiscountDisplay(),
                    sub.getTotalBalance(),
                    sub.serviceFee,
                    pointsAmount,
                    (int) (points * Double.parseDouble(UserSession.getInstance().getLoyaltyProgram().getAttributes().getPointConversion())),
                    new ArrayList(orderData.getCharges()));

            boolean promosAvailable = false;
            // Promotions count as available when a coupon or campaign promotion menu item is
            // stored in app preferences.
            if (AppPrefs.getInstance().getCouponMenuItem() != null || AppPrefs.getInstance().getCampaignPromotionMenuItem() != null) {
                promosAvailable = true;
            }

            boolean isSoloPayment;

            // A non-null "error" value shows that text and skips the promo and dialog handling,
            // but the pendingPayment step below still runs.
            if (json.has("error") && !json.isNull("error")) {

                ((CheckoutView) activity).showError(json.getString("error"));

            } else {

                if (applyPromo) {

                    isSoloPayment = promosAvailable;

                    // Without stored promotions, checkout is reloaded with PaymentRequestCallback
                    // and no order data; with them, the response is re-parsed into a Gson
                    // JsonObject and passed along with OtpCallbackAction.
                    if (!isSoloPayment) {

                        response.toString();
                        PaymentRequestCallback paymentCallback = new PaymentRequestCallback(sub, store);
                        ExecutorService paymentExecutor = Executors.newSingleThreadExecutor();
                        paymentExecutor.execute(new LoadCheckoutTask(sub, false, promoCode, points, null, store, false, paymentCallback));
                        // shutdown() after execute lets the queued task finish and then ends the
                        // executor's thread.
                        paymentExecutor.shutdown();

                    } else {

                        final JsonObject orderDataResponse = JsonParser.parseString(json.toString()).getAsJsonObject();

                        OtpCallbackAction otpCallback = new OtpCallbackAction(requestContext, store, promoCode, points);
                        ExecutorService otpExecutor = Executors.newSingleThreadExecutor();
                        otpExecutor.execute(new LoadCheckoutTask(sub, false, promoCode, points, orderDataResponse, store, false, otpCallback));
                        otpExecutor.shutdown();
                    }

                } else {
                    ((CheckoutView) activity).dismissDialogs();

                    if (closeAfter) {
                        ((CheckoutView) activity).showProgress();
                    }

                }
            }


            // Whenever no promotion is stored, the raw response is re-parsed with Gson into
            // pendingPayment, whether or not it carried an error.
            if (!promosAvailable) {

                JsonParser parser = new JsonParser();
                sub.pendingPayment = (JsonObject) parser.parse(response.toString());
            }
        } catch (Exception e) {
            // Any exception inside the try is only printed; the steps after the failing one don't
            // run, so the view may be left partly updated.
            e.printStackTrace();
        }

    }
}
