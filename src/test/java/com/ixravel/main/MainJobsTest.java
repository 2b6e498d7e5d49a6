package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.AppRun;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.history.views.OrdersFragment;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.promotions.views.PromotionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cart.AppPrefs;
import app.util.MainBinding;

/** The main screen, as the splash opens it, and its destinations (toolbar and side menu) for a guest and a customer. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    @Rule
    public final AppRun run = new AppRun();

    private MainActivity main;

    /** The screen that the main navigation shows, once its view is made. */
    private String shown() {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment fragment = host instanceof NavHostFragment ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
            if (fragment != null && fragment.getView() != null) {
                return fragment.getClass().getName();
            }
        }
        return "no view";
    }

    /** Taps the view, returns the screen that the main navigation shows then and goes back. */
    private String tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        String screen = shown();
        if (main.getNavController().getPreviousBackStackEntry() != null) {
            main.getNavController().popBackStack();
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /** Taps the view, returns the screen that the app starts. */
    private String opens(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        return AppRun.screen(started);
    }

    @Test
    public void eachDestinationOfTheMainScreenOpens() {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        main = run.open(MainActivity.class, run.startFromSplash());
        MainBinding binding = main.getBinding();
        assertEquals(NewMenuHomePageFragment.class.getName(), shown());
        // A guest's side menu offers the sign-in, not the member's entries.
        assertEquals(View.VISIBLE, binding.getSideMenu().getSignInText().getVisibility());
        assertEquals(View.GONE, binding.getSideMenu().getAccountText().getVisibility());
        assertEquals(View.GONE, binding.getSideMenu().getOrderHistoryText().getVisibility());

        assertEquals(CartFragment.class.getName(), tap(binding.getToolbar().getCartButton()));
        assertEquals(NotificationsFragment.class.getName(), tap(binding.getSideMenu().getMenuOptionButton()));
        assertEquals(PromotionsFragment.class.getName(), tap(binding.getSideMenu().getPromotionsText()));
        assertEquals(LoyaltyActivity.class.getName(), opens(binding.getSideMenu().getLoyaltyText()));
        assertEquals(FeedbackActivity.class.getName(), opens(binding.getSideMenu().getFeedbackText()));
        // A guest's account entry is the sign-in.
        assertEquals(AuthActivity.class.getName(), opens(binding.getSideMenu().getSignInText()));
    }

    @Test
    public void theHomesToolbarButtonOpensTheSideMenu() {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        main = run.open(MainActivity.class, run.startFromSplash());
        MainBinding binding = main.getBinding();
        assertEquals(NewMenuHomePageFragment.class.getName(), shown());
        assertEquals(View.VISIBLE, binding.getToolbar().getMenuButton().getVisibility());
        binding.getToolbar().getMenuButton().performClick();
        // The side menu slides in as the screen is drawn, frame by frame.
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        run.waitFor("the side menu", () -> {
            screen.draw(canvas);
            return binding.getDrawerLayout().isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void aCustomersOwnDestinationsOpen() {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        run.signIn();
        main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("home", true));
        MainBinding binding = main.getBinding();
        assertEquals(View.GONE, binding.getSideMenu().getSignInText().getVisibility());

        assertEquals(OrdersFragment.class.getName(), tap(binding.getSideMenu().getOrderHistoryText()));
        assertEquals(FavoritesFragment.class.getName(), tap(binding.getSideMenu().getFavoritesText()));
        assertEquals(AccountActivity.class.getName(), opens(binding.getSideMenu().getAccountText()));
    }
}
