/*
 * Handles the splash start-up responses for one StartupLoader, and also the events of the remote
 * config task. The step given at construction picks the branch. Step 0 takes the application
 * response. It stores the application, its country, theme colour, slider and menu ids, concept and
 * popup, and starts content loading plus the integration and loyalty requests for a logged-in
 * user. It then either prompts a forced update or requests sliders with a step 1 callback. Step 1
 * stores the mid banner slider id and asks the loader to open the next screen. Step 2 stores
 * loyalty. Step 3 and the default step end the language path by navigating on. The loader's
 * retryCount and applicationLoaded fields are shared between callbacks, so a step 0 error can
 * retry the application load once before a dialog is shown.
 */
package app.callbacks4;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.analytics2.ApiClient;
import app.api.CmsApi;
import app.api.CustomerApi;
import app.analytics.util.NumberFormatter;
import app.solo.util.ResponseCallback;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.ixravel.country.SupportedCountry;
import com.ixravel.solosdk.api.models.objects.AndroidForceUpdate;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.ForceUpdate;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Slider;
import com.ixravel.splash.SplashActivity;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.ErrorLogger;
import logs.Logger2;
import images.ImageCallback;
import json.GsonProvider;
import config.ApiConfig;

public final class StartupCallback implements ResponseCallback, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.OnCanceledListener, com.google.android.gms.tasks.OnFailureListener {
    /**
     * The loader whose activity, flags and retry counter the callbacks read and update; every new
     * callback here is built with this same loader.
     */
    public final StartupLoader loader;
    /**
     * Selects the branch in onError and onSuccess: 0 application, 1 sliders, 2 loyalty, 3 language
     * update, anything else the default path.
     */
    public final int step;

    public StartupCallback(StartupLoader loader, int index) {
        this.step = index;
        this.loader = loader;
    }

    @Override
    public void onCanceled() {
        this.loader.activity.resumeSplashVideo();
    }

    @Override
    public void onComplete(Task task) {
        StartupLoader startupLoader = this.loader;
        // The tracker values are copied into preferences only when the task succeeded.
        if (task.isSuccessful()) {
            // If support_card_types is not a valid array, the contact-us flag has already been
            // applied and only the card types are skipped.
            try {
                boolean isFeatureEnabled = startupLoader.remoteConfig.getBoolean("is_contact_us_enabled");
                // AppPrefs exposes prefs untyped, so each write casts it back to
                // SharedPreferences.
                SharedPreferences sharedPreferences1 = (SharedPreferences) AppPrefs.getInstance().prefs;
                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                edit1.putBoolean("isContactUsEnabled", isFeatureEnabled);
                edit1.apply();
                String str = startupLoader.remoteConfig.getString("support_card_types");
                if (!str.isEmpty()) {
                    // Only stored when it parses as a JSON array
                    new JSONArray(str);
                    SharedPreferences sharedPreferences2 = (SharedPreferences) AppPrefs.getInstance().prefs;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("SupportCardTypes", str);
                    edit2.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Object obj) {
        switch (this.step) {
            case 0:
                // Trace: application load fails, retryCount goes 0 to 1, the application is not
                // loaded, so a fresh step 0 callback reloads it. A second failure makes the count
                // 2 and the dialog is shown.
                StartupLoader startupLoader = this.loader;
                ErrorLogger.log(obj.toString());
                // The counter is raised before the check, so the first error after a reset to 0
                // retries and a later one reaches the dialog.
                startupLoader.retryCount = startupLoader.retryCount + 1;
                if (startupLoader.retryCount > 1) {
                    SplashActivity splashActivity = startupLoader.activity;
                    // The message is taken from the error object, falling back to the translated
                    // "an_error_occurred" text or the handler's default message.
                    String errorMessage = ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translateOrDefault("an_error_occurred", ErrorHandler.getDefaultErrorMessage()), null);
                    splashActivity.showAlertDialog("", errorMessage, AppPrefs.getInstance().translate("ok"), new DialogClickListener(splashActivity, 1));
                    return;
                } else {
                    // An error reported after the application was stored, as from the included
                    // checks in onSuccess, triggers no reload.
                    if (startupLoader.applicationLoaded) {
                        return;
                    }
                    if (!startupLoader.applicationLoaded) {
                        // The new callback shares this loader, so the incremented retryCount
                        // carries over to the next attempt.
                        ApiClient.applications().loadApplication(new StartupCallback(startupLoader, 0));
                        return;
                    }
                    return;
                }
            case 1:
                // A failed slider request clears the mid banner id and start-up continues exactly
                // as after a successful one.
                ErrorLogger.log(obj.toString());
                AppPrefs.getInstance().setMidSliderId("");
                this.loader.openNextScreen();
                return;
            case 2:
                // Loyalty failures are only logged; start-up does not depend on them.
                ErrorLogger.log(obj);
                return;
            case 3:
                // Even when the language update fails, the splash navigates on; forceLocation is
                // true for any nonzero attribute value.
                this.loader.activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0);
                ErrorLogger.log(obj);
                return;
            default:
                this.loader.activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0);
                ErrorLogger.log(obj);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed remote config fetch resumes the splash video, as a cancelled one does.
        this.loader.activity.resumeSplashVideo();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.step) {
            case 0:
                StartupLoader startupLoader = this.loader;
                SplashActivity splashActivity = startupLoader.activity;
                try {
                    // A successful load resets the counter, so a later step 0 error starts the
                    // retry cycle again from zero.
                    startupLoader.retryCount = 0;
                    String response = obj.toString();
                    JSONObject root = new JSONObject(response);
                    JSONObject data = root.getJSONObject("data");
                    Gson gson = GsonProvider.gson();
                    String dataJson = data.toString();
                    Application application = (Application) gson.fromJson(dataJson, new ApplicationTypeToken().getType());
                    AppPrefs.getInstance().setApplication(application);
                    // With no country stored yet, the country of the application's key, as the
                    // country screens store it (the order type screen's address button reads it).
                    if (AppPrefs.getInstance().getCountry() == null) {
                        // The loop does not stop at a match, so if several supported countries
                        // share the key, the last one is stored.
                        for (Object supported : AppPrefs.loadSupportedCountries(splashActivity)) {
                            if (application.getAttributes().getKey().equalsIgnoreCase(((SupportedCountry) supported).applicationKey)) {
                                AppPrefs.getInstance().setCountry((SupportedCountry) supported);
                            }
                        }
                    }
                    // loadContent reads the application back from AppPrefs, so setApplication
                    // above must run before it.
                    startupLoader.applicationLoaded = true;
                    startupLoader.loadContent();
                    if (UserSession.getInstance().isLoggedIn()) {
                        String paymentGateway = AppPrefs.getInstance().getApplication().getAttributes().getPaymentGateway();
                        // The integration request is made only for the two gateway names listed,
                        // compared ignoring case.
                        if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                            ApiClient.integrations().loadIntegration(paymentGateway, new ResponseHandler(1));
                        }
                    }
                    if (UserSession.getInstance().isLoggedIn()) {
                        // The loyalty result arrives in the step 2 branch below.
                        ApiClient.customers().loadLoyalty(UserSession.getInstance().getCustomer().getId(), new StartupCallback(startupLoader, 2));
                    }
                    AppPrefs colorPrefs = AppPrefs.getInstance();
                    String primaryColor = application.getAttributes().getTheme().getPrimaryColor();
                    SharedPreferences sharedPreferences1 = (SharedPreferences) colorPrefs.prefs;
                    SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                    edit1.putString("ColorMain", primaryColor);
                    edit1.apply();
                    AppPrefs sliderPrefs = AppPrefs.getInstance();
                    String sliderId = String.valueOf(application.getAttributes().getSliderId());
                    SharedPreferences sharedPreferences2 = (SharedPreferences) sliderPrefs.prefs;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("SliderId", sliderId);
                    edit2.apply();
                    AppPrefs.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));
                    // Cleared before the included scan, so a response without a popup entry leaves
                    // no popup from an earlier start.
                    AppPrefs.getInstance().setPopup(null);
                    // Trace for a missing or empty "included": retryCount was reset to 0 and
                    // becomes 1, and applicationLoaded is already true, so onError only logs the
                    // empty message.
                    if (root.has("included") && !root.isNull("included")) {
                        JSONArray included = root.getJSONArray("included");
                        if (included.length() > 0) {
                            for (int i = 0; i < included.length(); i++) {
                                // Types are matched ignoring case; if several concept entries
                                // appear, each overwrites the stored concept in turn.
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    Concept concept = new Concept().parse(included.getJSONObject(i));
                                    AppPrefs.getInstance().setConcept(concept);
                                    Customer customer = UserSession.getInstance().getCustomer();
                                    // With a customer, consumer data is cleared and the orders
                                    // request refreshes NumberFormatter when it completes
                                    // (ResponseHandler kind 0). Without a customer the refresh
                                    // happens here immediately.
                                    if (customer != null) {
                                        AppPrefs.getInstance().setConsumerData(null);
                                        ApiClient customersApi = ApiClient.customers();
                                        String id = customer.getId();
                                        ResponseHandler handler = new ResponseHandler(0);
                                        customersApi.enqueue(((CustomerApi) customersApi.service).getCustomerOrders(ApiConfig.instance.authHeader(), id, "desc", 1), handler);
                                    } else {
                                        NumberFormatter.refresh();
                                    }
                                    String customIconUrl = concept.getLogo();
                                    if (customIconUrl != null && !customIconUrl.isEmpty()) {
                                        ImageCallback imageCallback = ImageCallback.getInstance();
                                        // The logo download is handed to a SyncTask run on the UI
                                        // thread.
                                        splashActivity.runOnUiThread(new SyncTask(splashActivity, customIconUrl, imageCallback, 2));
                                    }
                                } else if (included.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                                    AppPrefs.getInstance().setPopup(included.getJSONObject(i));
                                }
                            }
                        } else {
                            onError("");
                        }
                    } else {
                        onError("");
                    }
                    // Any exception while checking the forced update is printed and start-up falls
                    // through to loading sliders.
                    try {
                        ForceUpdate forceUpdate = application.getAttributes().getForceUpdate();
                        if (forceUpdate != null && forceUpdate.getAndroid() != null) {
                            AndroidForceUpdate user = forceUpdate.getAndroid();
                            String version = user.getVersion();
                            if (user.getNeedUpdate() && !version.isEmpty() && !version.equalsIgnoreCase("null")) {
                                // Versions are compared as integers with the dots removed
                                if (Integer.parseInt(version.replace(".", "")) > Integer.parseInt("2.1.7".replace(".", ""))) {
                                    // The English message is used for English or left-to-right
                                    // locales and the Arabic one otherwise. Returning here skips
                                    // the slider request, so openNextScreen is not reached from
                                    // this path.
                                    if (LocaleManager.getInstance().isEnglish() || LocaleManager.getInstance().isLeftToRight()) {
                                        splashActivity.promptForceUpdate(user.getMessageEnglish(), user.getUrl());
                                        return;
                                    } else {
                                        splashActivity.promptForceUpdate(user.getMessageArabic(), user.getUrl());
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiClient slidersApi = ApiClient.sliders();
                    StartupCallback slidersCallback = new StartupCallback(startupLoader, 1);
                    // The step 1 callback stores the mid banner id and then calls openNextScreen,
                    // which is how the normal path leaves the splash.
                    slidersApi.enqueue(((CmsApi) slidersApi.service).getSliders(ApiConfig.instance.authHeader()), slidersCallback);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Trace: retryCount was reset to 0 and becomes 1. If the failure came before
                    // applicationLoaded was set, the application is requested again; otherwise
                    // nothing more happens.
                    onError(e);
                }
                return;
            case 1:
                try {
                    String response = obj.toString();
                    JSONObject root = new JSONObject(response);
                    if (root.has("data") && !root.isNull("data")) {
                        JSONArray sliders = root.getJSONArray("data");
                        int i = 0;
                        // Only the first slider labelled "Mid Banner", compared ignoring case, is
                        // stored. If none matches, the stored id is left as it was.
                        while (true) {
                            if (i >= sliders.length()) {
                                break;
                            }
                            Slider slider = Slider.parse(sliders.getJSONObject(i));
                            if (slider.getLabel().equalsIgnoreCase("Mid Banner")) {
                                AppPrefs.getInstance().setMidSliderId(slider.getId());
                                break;
                            }
                            i++;
                        }
                    }
                } catch (JSONException e) {
                    // A malformed slider response clears the id; openNextScreen below runs either
                    // way.
                    e.printStackTrace();
                    AppPrefs.getInstance().setMidSliderId("");
                }
                this.loader.openNextScreen();
                return;
            case 2:
                try {
                    JSONObject data = new JSONObject(obj.toString()).getJSONObject("data");
                    if (data.getJSONObject("attributes").optJSONObject("tier") == null || data.getJSONObject("attributes").get("tier") instanceof JSONObject) {
                        Loyalty loyalty = GsonProvider.gson().fromJson(data.toString(), Loyalty.class);
                        // The tier image is fetched only when the parsed loyalty has a tier with a
                        // non-empty image URL.
                        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() != null && !TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
                            Activity activity = this.loader.activity;
                            String customIconUrl2 = loyalty.getAttributes().getLoyaltyTier().getImageUrl();
                            ImageCallback imageCallback = ImageCallback.getInstance();
                            activity.runOnUiThread(new SyncTask(activity, customIconUrl2, imageCallback, 2));
                        }
                    }
                    // The loyalty is stored in the session whatever the tier check decided; a
                    // response without "data" or "attributes" throws, so nothing is stored.
                    Loyalty userLoyalty = GsonProvider.gson().fromJson(data.toString(), Loyalty.class);
                    UserSession.getInstance().setLoyalty(userLoyalty);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ErrorLogger.log(e);
                }
                return;
            case 3:
                // Reached after openNextScreen's language update succeeds; navigation uses the
                // stored language and onboarding flags.
                this.loader.activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0);
                return;
            default:
                // Used for the device registration started by openNextScreen (step 4). When no
                // language update can be sent, the splash navigates directly.
                Logger2.log(obj.toString());
                if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getCustomerToken().isEmpty()) {
                    ApiClient.devices().updateLanguage(UserSession.getInstance().getCustomerToken(), LocaleManager.getInstance().getLanguageCode(), new ResultCallback(this, 2));
                } else {
                    this.loader.activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0);
                }
                return;
        }
    }
}
