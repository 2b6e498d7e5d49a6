/*
 * Implements a task-completion listener that does not look at the task itself: success, failure
 * and the Boolean result are all ignored. It reads the flag from remoteConfig only when the task
 * completes. It then builds one Bundle from the item, the app name, the current language and the
 * stored currency, and hands it to a new EventsLogger.
 */
package sharing;

import app.analytics.util.EventsLogger;
import app.analytics.util.NumberFormatter;
import app.cart.AppPrefs;
import app.cart.LocaleManager;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.tracking.AnalyticsTracker;

/**
 * When the remote settings' fetch ends, logs that an item's details were viewed (the Facebook
 * content view event) if the "facebook_event_enabled" flag is set, like the sign-up and payment
 * events of {@link app.analytics.FacebookEventListener}.
 */
public final class ItemLinkListener implements OnCompleteListener<Boolean> {
    /**
     * All three are set once by the constructor; context is used both for the app name and for the
     * logger.
     */
    public final AnalyticsTracker remoteConfig;
    public final MenuItem menuItem;
    public final Context context;

    public ItemLinkListener(AnalyticsTracker remoteConfig, MenuItem menuItem, Context context) {
        this.remoteConfig = remoteConfig;
        this.menuItem = menuItem;
        this.context = context;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // A false flag, whatever the fetch's outcome, means nothing is logged.
        if (!remoteConfig.getBoolean("facebook_event_enabled")) {
            return;
        }
        Bundle parameters = new Bundle();
        parameters.putString("app_name", NumberFormatter.getAppName(context));
        parameters.putString("fb_content_type", "product");
        parameters.putString("fb_content_id", menuItem.getId());
        parameters.putString("fb_description", menuItem.getName(LocaleManager.getInstance().getLanguage()));
        parameters.putString("fb_currency", AppPrefs.getInstance().getCurrency().getCurrencyCode());
        // The price is sent as text, as String.valueOf renders it.
        parameters.putString("_valueToSum", String.valueOf(menuItem.getPrice()));
        new EventsLogger(context, null).logEvent(parameters, "fb_mobile_content_view");
    }
}
