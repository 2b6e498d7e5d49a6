/*
 * Runs the first launch from the splash to the language screen and picks Arabic. It checks that
 * the choice is stored and the locale becomes ar. It also checks that the onboarding screen that
 * follows shows its texts in Arabic, laid out right to left.
 */
package com.ixravel.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.onboarding.views.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

/** Choosing the language on the first run. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void theChosenLanguageIsStoredAndTheNextScreenSpeaksIt() {
        // With nothing stored yet, the splash's next screen is the language screen.
        LanguageActivity language = run.open(LanguageActivity.class, run.startFromSplash());
        language.findViewById(R.id.arabic).performClick();
        // Picking Arabic changes the proceed button's text at once, before proceed is tapped.
        assertEquals(language.getString(R.string.arabic_proceed), ((Button) language.findViewById(R.id.proceed)).getText().toString());
        language.findViewById(R.id.proceed).performClick();
        Intent next = run.nextScreen();

        assertEquals(OnboardingActivity.class.getName(), AppRun.screen(next));
        // The stored language flag is true once Arabic is chosen.
        assertTrue(AppPrefs.getInstance().getLanguage());
        assertEquals("ar", LocaleManager.getInstance().getLanguage());
        OnboardingActivity onboarding = run.open(OnboardingActivity.class, next);
        assertEquals(onboarding.getString(R.string.onboarding_next_rtl), ((Button) onboarding.findViewById(R.id.proceed)).getText().toString());
        // The app's own texts (the content that the splash loaded) come in Arabic, laid out right to left.
        assertEquals("تصفح قائمتنا", ((TextView) onboarding.findViewById(R.id.title)).getText().toString());
        // The direction is read from the window's decor view, whose children inherit it unless
        // they set their own.
        assertEquals(View.LAYOUT_DIRECTION_RTL, onboarding.getWindow().getDecorView().getLayoutDirection());
    }
}
