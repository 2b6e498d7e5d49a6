/*
 * Runs when a cart-expiry broadcast arrives and acts only if the cart holds items. In the
 * background it wipes the stored cart state directly and records that it did so. In the foreground
 * it hands the work to the current activity's clearCart.
 */
package com.ixravel.cart.receivers;

import app.analytics2.ApiClient;
import app.auth.DispatchCallback;
import app.cart.AppPrefs;
import app.view.ViewUtils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;

import java.util.ArrayList;

public class CartExpiryBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getMyMemoryState fills this info for the app's own process. Any importance other than
        // IMPORTANCE_FOREGROUND counts as background, including states where the app is visible
        // but not foreground.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        boolean isInBackground = (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

        if (AppPrefs.getInstance().getCartItemCount() != 0) {
            if (isInBackground) {
                String transactionId = AppPrefs.getInstance().getMukafaaTransactionId();
                // A pending transaction id is cleared locally before the cancel call is sent, so
                // the stored id is gone whatever the call's outcome.
                if (transactionId != null && !transactionId.isEmpty()) {
                    AppPrefs.getInstance().clearMukafaaTransaction();
                    ApiClient.getInstance().cancelMukafaaTransaction(transactionId, new DispatchCallback(23));
                }
                AppPrefs.getInstance().setCartItems(new ArrayList<>());
                AppPrefs.getInstance().setUpsell2(true);
                AppPrefs.getInstance().setCouponCode(null);
                AppPrefs.getInstance().setCouponName(null);
                AppPrefs.getInstance().setCouponMenuItem(null);
                AppPrefs.getInstance().setCouponToAdd(null);
                AppPrefs.getInstance().setCartExpired(true);
                // The ClearedFromBackground flag marks that this path, not clearCart, emptied the
                // cart.
                ViewUtils.saveBoolean((SharedPreferences) AppPrefs.getInstance().prefs, "ClearedFromBackground", true);
            } else {
                // With no current activity the foreground path does nothing and the cart stays as
                // it is.
                BaseActivity view = BaseActivity.currentActivity;
                if (view != null) {
                    view.clearCart();
                }
            }
        }
    }
}
