/*
 * Checks how the splash picks the next screen from two stored flags, the stored country, a
 * change-language extra and the concept's languages that the backend serves. run.startFromSplash()
 * returns the Intent the splash started, and AppRun.screen reads that Intent's target class name.
 * Tests that need a different concept write an edited copy of the seed JSON to a temp file and
 * point the ixravel.seed system property at it only while OrderingApi.fromSeed() builds the
 * handler. One test wraps the ordering handler so the first settings request fails, and shows that
 * the splash retries it.
 */
package com.ixravel.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.AppRun;
import com.ixravel.base.BaseApplication;
import com.ixravel.country.SupportedCountry;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;

import com.sun.net.httpserver.HttpHandler;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import stubs.backend.OrderingApi;
import stubs.backend.StubBackend;

/** The app's start: the splash loads the settings from the backend and picks the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void firstRunLoadsTheSettingsAndAsksForTheLanguage() {
        assertTrue(run.app instanceof BaseApplication);

        Intent next = run.startFromSplash();

        assertEquals(LanguageActivity.class.getName(), AppRun.screen(next));
        // The application's settings and its concept, as the backend serves them.
        assertEquals("#C8102E", AppPrefs.getInstance().getColorMain());
        assertEquals("ar-sa", AppPrefs.getInstance().getConcept().getSecondaryLanguage());
    }

    @Test
    public void theNextScreenFollowsTheLanguageTheOnboardingAndTheCountry() {
        SharedPreferences prefs = AppPrefs.getInstance().preferences;
        // With the language chosen, onboarding not done and no country stored, the splash goes to
        // onboarding.
        prefs.edit().putBoolean("Language", true).commit();
        assertEquals(OnboardingActivity.class.getName(), AppRun.screen(run.startFromSplash()));

        // A country that turns onboarding off goes from the language to the main screen.
        SupportedCountry country = new SupportedCountry();
        // A country with onboarding turned off makes the splash skip onboarding even though the
        // Onboarding flag is still unset.
        country.onboardingEnabled = false;
        AppPrefs.getInstance().setCountry(country);
        Intent next = run.startFromSplash();
        assertEquals(MainActivity.class.getName(), AppRun.screen(next));
        assertTrue(next.getBooleanExtra("home", false));

        // Clearing the country hands the choice back to the Onboarding flag; with both flags true
        // the splash again opens the main screen with the home extra.
        AppPrefs.getInstance().setCountry(null);
        prefs.edit().putBoolean("Onboarding", true).commit();
        next = run.startFromSplash();
        assertEquals(MainActivity.class.getName(), AppRun.screen(next));
        assertTrue(next.getBooleanExtra("home", false));

        // After a language change on the main screen, the splash goes back to it.
        prefs.edit().putBoolean("Language", false).putBoolean("Onboarding", false).commit();
        // Both flags are false here, which on a first run leads to the language screen; the
        // fromChangeLanguage extra sends the splash to the main screen instead.
        run.open(SplashActivity.class, new Intent(run.app, SplashActivity.class).putExtra("fromChangeLanguage", true));
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
    }

    @Test
    public void aConceptWithOneLanguageTakesItWithoutAsking() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // The replace matches only this exact text and spacing of the language pair; if it does
        // not match, the copy keeps both languages and the test no longer covers a concept with
        // one language.
        Files.writeString(seed, Files.readString(Paths.get("stubs/backend/seed.json"))
                .replace("\"primary-language\": \"en-us\", \"secondary-language\": \"ar-sa\"",
                        "\"primary-language\": \"ar-sa\", \"secondary-language\": \"\""));
        System.setProperty("ixravel.seed", seed.toString());
        try {
            run.backend.orderingApi(OrderingApi.fromSeed());
        } finally {
            // The property is cleared in finally, so later tests build their backend from the
            // unedited seed.
            System.clearProperty("ixravel.seed");
        }
        // The device's push token, in the store that the splash moves over on its first run.
        run.app.getSharedPreferences("Generic_SharedPreferences", 0).edit().putString("firebase", "push-token").commit();

        Intent next = run.startFromSplash();

        // With a single language the splash applies the primary one, which the locale manager
        // reports as "ar" from "ar-sa". It also records the language as chosen, so the splash goes
        // on to onboarding.
        assertEquals("ar", LocaleManager.getInstance().getLanguage());
        assertTrue(AppPrefs.getInstance().getLanguage());
        assertEquals(OnboardingActivity.class.getName(), AppRun.screen(next));
    }

    @Test
    public void aConceptWithOneLanguageGoesOnFromTheSplashWithoutAPushToken() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, Files.readString(Paths.get("stubs/backend/seed.json"))
                .replace("\"primary-language\": \"en-us\", \"secondary-language\": \"ar-sa\"",
                        "\"primary-language\": \"ar-sa\", \"secondary-language\": \"\""));
        System.setProperty("ixravel.seed", seed.toString());
        try {
            run.backend.orderingApi(OrderingApi.fromSeed());
        } finally {
            System.clearProperty("ixravel.seed");
        }

        // There is no push token in the old preferences store here, and the start still reaches
        // onboarding.
        Intent next = run.startFromSplash();

        assertEquals(OnboardingActivity.class.getName(), AppRun.screen(next));
    }

    @Test
    public void aSettingsLoadThatFailsOnceIsTriedAgain() {
        HttpHandler api = run.backend.orderingApi();
        AtomicBoolean failed = new AtomicBoolean();
        run.backend.orderingApi(exchange -> {
            // compareAndSet lets only the first /applications request get the 503. Every later
            // request, the retry included, goes to the saved handler, so the start still ends on
            // the language screen.
            if (exchange.getRequestURI().getPath().endsWith("/applications") && failed.compareAndSet(false, true)) {
                StubBackend.reply(exchange, 503, "{\"message\":\"unavailable\"}");
            } else {
                api.handle(exchange);
            }
        });

        Intent next = run.startFromSplash();

        assertTrue(failed.get());
        assertEquals(LanguageActivity.class.getName(), AppRun.screen(next));
    }
}
