package app.cart3;

import android.text.SpannedString;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.PrayerTime;

import g.c_2;

import java.util.ArrayList;

/**
 * Checkout handlers cast the presenter's view to this type, so that view must implement it.
 */
public interface CheckoutView
extends PresenterView {
    public void dismissDialogs();

    public c_2 getPaymentSheet();

    public void onCartUpdated();

    public void onCheckoutFinished();

    public void onPaymentCancelled();

    public void onStoreChanged();

    public void showDeliveryFee(double fee);

    public void showError(String message);

    public void showNotice(String message);

    /**
     * cartJson is the presenter's cart items serialized with Gson, and total is its stored total
     * price.
     */
    public void showOptionSelected(String orderId, String cartJson, double total, String optionValue);

    public void showOrderPlaced(String orderId);

    public void showPaymentMethods(ArrayList methods);

    /**
     * The three values are the id, token and secret fields of the payment response.
     */
    public void showPaymentToken(String id, String token, String secret);

    public void showPrayerTimes(PrayerTime prayerTime);

    public void showPromoApplied(String code, String message);

    public void showStoreLocation(double latitude, double longitude, double currentLatitude, double currentLongitude, double radius, int zoom, ArrayList stores);

    public void showStores(ArrayList stores);

    public void showSubtotal(String label, double amount);

    public void showTerms(boolean visible, SpannedString text);

    public void showWarning(String message);
}
