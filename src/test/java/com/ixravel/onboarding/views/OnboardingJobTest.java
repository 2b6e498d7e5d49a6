/*
 * Opens onboarding with forceLocation false and presses proceed twice. The first press moves the
 * pager from page 0 to page 1 and leaves the onboarding flag false. The second press starts the
 * main screen with home set, sets the flag and finishes onboarding.
 */
package com.ixravel.onboarding.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixravel.AppRun;
import com.ixravel.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cart.AppPrefs;

/** The onboarding pages, as the language screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void thePagesPageThroughAndFinishIntoTheMainScreen() {
        OnboardingActivity onboarding = run.open(OnboardingActivity.class,
                new Intent(run.app, OnboardingActivity.class).putExtra("forceLocation", false));
        assertEquals(0, onboarding.viewPager.getCurrentItem());

        onboarding.proceed.performClick();
        // Runs pending main-thread work so that the page change is applied before the current item
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, onboarding.viewPager.getCurrentItem());
        // The flag is still false after the first page; only the final proceed sets it, as the
        // assertion below shows.
        assertFalse(AppPrefs.getInstance().isOnboarding());

        onboarding.proceed.performClick();
        // nextScreen gives the intent that the last press started, and screen reads its target
        // class name.
        Intent next = run.nextScreen();
        assertEquals(MainActivity.class.getName(), AppRun.screen(next));
        assertTrue(next.getBooleanExtra("home", false));
        assertTrue(AppPrefs.getInstance().isOnboarding());
        assertTrue(onboarding.isFinishing());
    }
}
