/*
 * Applies the language chosen on the language screen when Proceed is tapped. It reads the
 * selection from which icon is visible and sets the language in LocaleManager and
 * SoloCallbackHandler. It then logs the change, stores a flag in preferences, and sends either a
 * customer-language update or a device update through ApiClient. Finally it picks the next screen,
 * onboarding or main, and posts a task that receives the intent after 1.5 seconds on the main
 * thread.
 */
package com.ixravel.language;

import app.menu.actions.DatabaseTask;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;

import utils.ViewUtils;

import app.analytics2.ApiClient;

import app.solo.util.SoloCallbackHandler;

import app.auth.DispatchCallback;

import markers.MarkerAnimationCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixravel.country.SupportedCountry;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import java.util.HashMap;
import java.util.UUID;

public final class ProceedClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public ProceedClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LanguageActivity activity = this.activity;
        activity.showLoadingDialog();
        String event;
        HashMap<String, String> eventAttributes = new HashMap<>();
        // Arabic is checked first, then French. Any other state, including no visible icon, falls
        // to English.
        if (activity.arabicIcon.getVisibility() == View.VISIBLE) {
            // LocaleManager takes a bare code, while SoloCallbackHandler takes the region form for
            // Arabic and English.
            LocaleManager.getInstance().setLanguage("ar");
            SoloCallbackHandler.getInstance().setLanguage("ar-sa");
            event = "ChangeLanguage";
            eventAttributes.put("ChangeLanguage", "AR");
        } else if (activity.frenchIcon.getVisibility() == View.VISIBLE) {
            LocaleManager.getInstance().setLanguage("fr");
            SoloCallbackHandler.getInstance().setLanguage("fr");
            event = "ChangeLanguage";
            eventAttributes.put("ChangeLanguage", "FR");
        } else {
            LocaleManager.getInstance().setLanguage("en");
            SoloCallbackHandler.getInstance().setLanguage("en-us");
            event = "ChangeLanguage";
            eventAttributes.put("ChangeLanguage", "EN");
        }
        activity.logEventAttributesMetric(event, eventAttributes, null, 0.0);
        activity.presenter.getClass();
        SharedPreferences.Editor editor = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
        // apply() writes to disk asynchronously, but the in-memory preferences see the flag at
        // once.
        editor.putBoolean("Language", true);
        editor.apply();
        // A logged-in user with a customer id has its language updated with the code just set
        // above: "ar", "fr" or "en". Otherwise, if the user id is non-empty, the device record is
        // updated instead.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getCustomerId().isEmpty()) {
            ApiClient.getInstance().updateCustomerLanguage(UserSession.getInstance().getCustomerId(), LocaleManager.getInstance().getLanguage(), new DispatchCallback(6));
        } else if (!UserSession.getInstance().getUserId().isEmpty()) {
            String anonymousID = UserSession.getInstance().getAnonymousId();

            // The anonymous id is created once and stored, so later calls reuse it.
            if (anonymousID.isEmpty()) {
                anonymousID = UUID.randomUUID().toString();
                UserSession.getInstance().setAnonymousId(anonymousID);
            }
            String dialCode = null;
            String phone = null;
            // Phone and dial code are sent only for a logged-in user, which on this branch means
            // one whose customer id is empty.
            if (UserSession.getInstance().isLoggedIn()) {
                dialCode = ViewUtils.getDialCode();
                // For one concept key, the mobile's first character is dropped and the concept's
                // dialing code is put in front. For example, mobile "0123" with dialing code "+44"
                // gives "+44123". The mobile must therefore be non-empty.
                phone = (AppPrefs.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0"))
                        ? AppPrefs.getInstance().getConcept().getDialingCode() + UserSession.getInstance().getUser().getAttributes().getMobile().substring(1)
                        : UserSession.getInstance().getUser().getAttributes().getMobile();
            }
            String userId = UserSession.getInstance().getUserId();
            ApiClient.getInstance().updateDevice(userId, anonymousID, phone, dialCode, new MarkerAnimationCallback(6));
        }
        Intent intent = null;
        boolean forceLocation = true;
        // Onboarding is chosen only when the user is not yet onboarded and the country is missing
        // or has onboarding enabled. That path also clears forceLocation. Any other case goes to
        // MainActivity with "home" set.
        if (!AppPrefs.getInstance().isOnboarding()) {
            SupportedCountry country = AppPrefs.getInstance().getCountry();
            if (country != null ? country.onboardingEnabled : true) {
                intent = new Intent(activity, OnboardingActivity.class);
                forceLocation = false;
            }
        }
        if (intent == null) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("home", true);
        }
        // The extra copies the launching intent's forceLocation, false when absent, and is
        // independent of the local flag handed to the task.
        intent.putExtra("forceLocation", activity.getIntent().getExtras().getBoolean("forceLocation", false));
        // Posted to the main looper with a 1500 ms delay. The listener, the local flag and the
        // intent go to the task.
        new Handler(Looper.getMainLooper()).postDelayed(new DatabaseTask(this, forceLocation, intent), 1500);
    }
}
