/*
 * Drives the promotions flow end to end under Robolectric. It marks language and onboarding as
 * done, signs in, puts one item in the cart and opens the main screen with the home extra, then
 * follows the side menu to the campaign list, one campaign's detail and its redeem button. shown()
 * idles the main looper before each lookup, so it has to be called after every click to see the
 * screen the navigation moved to. The cart store's list is static, so it is cleared before each
 * test.
 */
package com.ixravel.promotions.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.views.OrderJobTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cart.AppPrefs;
import app.cart.CartStore;

/** The side menu's promotions: the eligible campaigns from the backend, one opened, its promo redeemed for the cart. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsJobTest {
    @Rule
    public final AppRun run = new AppRun();

    private MainActivity main;

    /** The screen that the main navigation shows now. */
    private Fragment shown() {
        // Idling first lets pending fragment transactions commit; without it the lookup could
        // still return the screen from before the last click.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(2131362682).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The cart store's list is kept for the process; each test starts as a new process would. */
    @Before
    public void emptyTheCartStore() {
        CartStore.cartItems = null;
    }

    @Test
    public void promotionsListOpensACampaignAndRedeemsIt() throws Exception {
        // With both flags true the start skips the language and onboarding screens, so the main
        // screen opens directly.
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        run.signIn();
        OrderJobTest.putInCart("1002", 1);
        main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("home", true));

        main.getBinding().getSideMenu().getPromotionsText().performClick();
        PromotionsFragment promotions = (PromotionsFragment) shown();
        // The campaigns arrive from the backend asynchronously, so the list is polled until it
        // fills; only then can the first campaign's name and the hidden empty-state layout be
        // checked.
        run.waitFor("the campaigns", () -> !promotions.getCampaigns().isEmpty());
        assertEquals("Welcome 10%", promotions.getCampaigns().get(0).getAttributes().getName());
        assertEquals(View.GONE, ((LinearLayout) promotions.binding.noPromosLayout).getVisibility());

        RecyclerView list = (RecyclerView) promotions.binding.recyclerView;
        // A RecyclerView that was never measured or laid out has no child rows; laying it out in a
        // 1080 by 1920 box creates the first row, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(2131362157).performClick();
        PromotionFragment promotion = (PromotionFragment) shown();
        assertEquals("Welcome 10%", promotion.binding.name.getText().toString());
        assertEquals(1, promotion.binding.recyclerView.getAdapter().getItemCount());

        // Redeeming sends the navigation to the cart and stores the campaign's promo, whose id
        // WELCOME10 is read back from AppPrefs.
        promotion.binding.redeemButton.performClick();
        assertEquals(CartFragment.class, shown().getClass());
        assertEquals("WELCOME10", AppPrefs.getInstance().getCampaignPromo().getId());
    }
}
