/*
 * Fixed Play services feature descriptors, each a name with a version. SmsRetrieverClient reports
 * all four, and SmsConsentClient requires user_consent alone.
 */
package app.sms;

import com.google.android.gms.common.Feature;

public abstract class SmsConsentApis {
   public static final Feature userConsentApi;
   public static final Feature[] smsApis;

   static {
      Feature[] features = new Feature[4];
      features[0] = new Feature("sms_code_autofill", 2L);
      features[1] = new Feature("sms_code_browser", 2L);
      features[2] = new Feature("sms_retrieve", 1L);
      // The same object fills the last slot, so the consent feature is shared between both fields.
      userConsentApi = new Feature("user_consent", 3L);
      features[3] = userConsentApi;
      smsApis = features;
   }
}
