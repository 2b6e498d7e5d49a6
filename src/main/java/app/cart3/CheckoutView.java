package app.cart3;

import android.text.SpannedString;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkout handlers cast the presenter's view to this type, so that view must implement it.
 */
public interface CheckoutView
extends PresenterView {
    public void dismissDialogs();

    public ActivityResultLauncher getPaymentSheet();

    public default void onCartUpdated() {}

    public default void onCheckoutFinished() {}

    public default void onPaymentCancelled() {}

    public default void onStoreChanged() {}

    public default void showDeliveryFee(double fee) { showFinalPrice(fee); }

    public void showError(String message);

    public default void showNotice(String message) { logPurchaseAmount(message); }

    /**
     * cartJson is the presenter's cart items serialized with Gson, and total is its stored total
     * price.
     */
    public void showOptionSelected(String orderId, String cartJson, double total, String optionValue);

    public void showOrderPlaced(String orderId);

    public void showPaymentMethods(ArrayList<String> methods);

    /**
     * The three values are the id, token and secret fields of the payment response.
     */
    public void showPaymentToken(String id, String token, String secret);

    public void showPrayerTimes(PrayerTime prayerTime);

    public default void showPromoApplied(String code, String message) { logSelectPromotion(code, message); }

    public void showStoreLocation(double latitude, double longitude, double currentLatitude, double currentLongitude, double radius, int zoom, ArrayList<String> stores);

    public void showStores(ArrayList<PaymentType> stores);

    public void showSubtotal(String label, double amount);

    public void showTerms(boolean visible, SpannedString text);

    public void showWarning(String message);

    // The checkout screen's own names: the presenter and its handlers call some of them directly, the
    // defaults above and below hand the others on.
    public void showProgress();

    public void hideProgress();

    public void clearCart2();

    public void hideSchedulePanel();

    public void logSelectPromotion(String promotionId, String promotionName);

    public void logPurchaseAmount(String amount);

    public void showFinalPrice(double price);

    public void googlePayFailed(String message);

    /** Shown while the payment methods load; nothing by default. */
    public default void showPaymentMethodsPlaceholder() {}

    /** The order can be placed now: the schedule panel closes. */
    public default void showEmptyCart() {
        hideSchedulePanel();
    }

    /** The messages of a refused checkout, one a line. */
    public default void showErrorMessages(List<String> messages) {
        showError(String.join("\n", messages));
    }
}
