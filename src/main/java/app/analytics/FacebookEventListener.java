/*
 * eventType chooses the event and eventParam fills its one caller-supplied parameter: type 0 sends
 * a completed registration with eventParam as the method, and any other type sends added payment
 * info with eventParam as the payment type. The task is never inspected, so a failed task logs
 * too. The flag is read from the tracker when the task completes, not at construction.
 */
package app.analytics;

import app.cart.AppPrefs;

import app.analytics.util.EventsLogger;
import app.analytics.util.NumberFormatter;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import app.tracking.AnalyticsTracker;
import tasks.CompletionListener;

/**
 * When the task completes, logs a Facebook registration or payment info event through
 * {@link EventsLogger} if the "facebook_event_enabled" flag is set.
 */
public final class FacebookEventListener implements CompletionListener {
  public final Context context;
  public final String eventParam;
  public final  int eventType;
  public final AnalyticsTracker remoteConfig;

  public FacebookEventListener(AnalyticsTracker remoteConfigTracker,
                               Context context, String param,int type){
    eventType = type;
    remoteConfig = remoteConfigTracker;
    this.context = context;
    eventParam = param;
  }

  @Override
  public final void onComplete(Task task) {
    switch (eventType) {
      case 0:
        if(remoteConfig.getBoolean("facebook_event_enabled")){
          Bundle parameters = new Bundle();
          parameters.putString("app_name",
              NumberFormatter.getAppName(context));
          parameters.putString("fb_currency",
              AppPrefs.getInstance().getCurrency().getCurrencyCode());
          // _valueToSum is sent as the string 0 for every registration, and the currency code is
          // read from the shared AppPrefs instance at completion time.
          parameters.putString("_valueToSum","0");
          parameters.putString("fb_registration_method", eventParam);
          // A fresh logger is built for each event, with null as its second argument.
          EventsLogger logger = new EventsLogger(context
              ,null);
          logger.logEvent(parameters, "fb_mobile_complete_registration");
        }
        break;
      default:
          if(remoteConfig.getBoolean("facebook_event_enabled")){
          Bundle parameters = new Bundle();
          parameters.putString("app_name",
                  NumberFormatter.getAppName(context));
          parameters.putString("payment_type", eventParam);
          EventsLogger logger = new EventsLogger(context
                  ,null);
          logger.logEvent(parameters, "fb_mobile_add_payment_info");
        }
        break ;
    }
  }
}
