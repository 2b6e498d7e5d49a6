/*
 * Play services client with a single call that requests SMS user consent. It builds a task call
 * that runs a kind-8 DispatchCallback and requires the user_consent feature, then hands it to
 * runCall with argument 1.
 */
package app.sms;

import android.app.Activity;
import android.content.Context;

import api.ClientApi;

import app.auth.DispatchCallback;
import app.sheet.SettleRunnable;

import calls.TaskCalls;

import client.GmsApiClient;

import com.google.android.gms.common.api.f_2;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.Task;

public final class SmsConsentClient extends GmsApiClient {
   public final Task requestConsent() {
      SettleRunnable builder = TaskCalls.builder();
      builder.runnable = new DispatchCallback(this, 8);
      // Listing the feature makes the call depend on the service offering user_consent.
      builder.behavior = new Feature[]{SmsConsentApis.userConsentApi};
      builder.state = 1568;
      return this.runCall(1, builder.build());
   }

   /**
    * All arguments are passed unchanged to GmsApiClient.
    */
   public SmsConsentClient(Context context, Activity activity, ClientApi api, com.google.android.gms.common.api.b_2 options, f_2 settings) {
      super(context, activity, api, options, settings);
   }
}
