/*
 * Checks how the cart lists the backend's campaigns and applies one. It reaches the cart from the
 * home's cart button and bag bar, from the menu's VIEW BAG, and from the cart tab of
 * NavigationActivity. Each test signs in, puts three of item "1002" in the cart, opens the cart
 * and waits for its promo dialog. Picking a campaign's card and ADD stores it in AppPrefs and
 * lowers the total from 3.0 to 2.7. The static cart items are cleared before each test, and
 * OrderJobTest.settle runs after each.
 */
package com.ixravel.cart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.solosdk.api.models.objects.Campaign;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.listeners.PromoDialogFragment;

/** The cart's campaigns: listed from the backend, and the one picked in the promo dialog priced and kept. */
@RunWith(RobolectricTestRunner.class)
public class CartCampaignJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void emptyTheCartStore() {
        // cartItems is static, so without this reset one test's cart would carry into the next.
        CartStore.cartItems = null;
    }

    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        // settle lets replies still in flight land before the next test's run starts.
        OrderJobTest.settle();
    }

    @Test
    public void theHomesAndTheMenusBagsOpenTheCartWithItsCampaignsAndThePickedOneIsApplied() throws Exception {
        run.signIn();
        OrderJobTest.putInCart("1002", 3);
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        run.waitFor("the home", () -> MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class) != null);
        NewMenuHomePageFragment home = MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class);
        run.waitFor("the home's categories", () -> MenuJobTest.text(home.requireView(), "Burgers") != null);
        // The home's cart button and its bag bar, then the menu's VIEW BAG: each cart offers the campaigns.
        for (View button : List.of(home.getBinding().cartButton, home.getBinding().cartBar)) {
            assertTrue(button.isShown());
            button.performClick();
            withThePromoDialog(run.nextScreen());
        }
        MenuJobTest.tap(MenuJobTest.text(home.requireView(), "Burgers"));
        run.waitFor("the menu's bag", () -> MenuJobTest.find(main.getSupportFragmentManager(), NewMenuFragment.class) != null
                && MenuJobTest.find(main.getSupportFragmentManager(), NewMenuFragment.class).getBinding().viewBagButton.isShown());
        MenuJobTest.find(main.getSupportFragmentManager(), NewMenuFragment.class).getBinding().viewBagButton.performClick();
        CartFragment cart = withThePromoDialog(run.nextScreen());
        // The presenter's first campaign is the seed's "WELCOME10", whose promotion id is "700".
        Campaign campaign = cart.cartPresenter.campaigns.get(0);
        assertEquals("WELCOME10", campaign.getId());
        assertEquals("700", campaign.getPromotion().getId());
        // getFenvaFen holds the listed campaign's id once the campaigns have been loaded.
        assertTrue(AppPrefs.getInstance().getFenvaFen().contains("WELCOME10"));

        PromoDialogFragment dialog = cart.getPromoDialog();
        // Two rows are expected, and the first must be laid out and shown before its card can take
        // a tap.
        run.waitFor("the campaign's row", () -> dialog.getRecyclerView().getChildCount() == 2 && dialog.getRecyclerView().getChildAt(0).isShown());
        // The row's card, which takes the tap, holds the campaign's name; ADD then shows.
        View card = dialog.getRecyclerView().getChildAt(0).findViewById(R.id.card);
        assertTrue(card.isShown() && MenuJobTest.text(card, "Welcome 10%") != null);
        card.performClick();
        assertTrue(dialog.getAddButton().isShown());
        dialog.getAddButton().performClick();
        // A total under 3.0 marks the campaign as applied. Three items totalling 3.0 less the 0.3
        // discount gives the 2.7 checked next.
        run.waitFor("the applied campaign", () -> AppPrefs.getInstance().getCampaignPromo() != null
                && cart.cartPresenter.getCartTotal() < 3.0);
        assertEquals("WELCOME10", AppPrefs.getInstance().getCampaignPromo().getId());
        assertEquals(2.7, cart.cartPresenter.getCartTotal(), 1e-9);

        // With the campaign kept, a typed code is weighed too: the seed's VIP50 is not eligible.
        OrderJobTest.settle();
        cart.binding.content.coupon.setText("VIP50");
        cart.binding.content.applyButton.performClick();
        // The refusal names the code in lower case, "vip50", although "VIP50" was typed.
        run.waitFor("the code's refusal", () -> cart.binding.content.couponError.getText().toString().contains("vip50 is not valid"));
        // A refused code leaves no coupon code stored in AppPrefs.
        assertNull(AppPrefs.getInstance().getCouponCode());
    }

    /** The cart of the order screen that the intent opens, once its promo dialog shows. */
    private CartFragment withThePromoDialog(Intent screen) {
        // The intent opens a NavigationActivity, and its CartFragment is found through the
        // fragment manager.
        CartFragment cart = MenuJobTest.find(run.open(NavigationActivity.class, screen).getSupportFragmentManager(), CartFragment.class);
        run.waitFor("the promo dialog", () -> cart.getPromoDialog() != null && cart.getPromoDialog().getDialog() != null
                && cart.getPromoDialog().getDialog().isShowing());
        return cart;
    }

    @Test
    public void theCartTabOffersItsCampaignsInTheDialogAndShowsTheDiscountRow() throws Exception {
        run.signIn();
        OrderJobTest.putInCart("1002", 3);
        NavigationActivity host = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class)
                .putExtra("navigation", R.id.navigation_cart));
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The "navigation" extra makes the cart the nav host's primary fragment.
        CartFragment cart = (CartFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        run.waitFor("the promo dialog", () -> cart.getPromoDialog() != null && cart.getPromoDialog().getDialog() != null
                && cart.getPromoDialog().getDialog().isShowing());
        PromoDialogFragment dialog = cart.getPromoDialog();
        run.waitFor("the campaign's row", () -> dialog.getRecyclerView().getChildCount() > 0 && dialog.getRecyclerView().getChildAt(0).isShown());
        View card = dialog.getRecyclerView().getChildAt(0).findViewById(R.id.card);
        assertTrue(card.isShown());
        card.performClick();
        assertTrue(dialog.getAddButton().isShown());
        dialog.getAddButton().performClick();
        run.waitFor("the applied campaign", () -> AppPrefs.getInstance().getCampaignPromo() != null
                && cart.cartPresenter.getCartTotal() < 3.0);
        // Settling lets the last replies update the discount row before it is read.
        OrderJobTest.settle();

        assertEquals(View.VISIBLE, cart.binding.layout.discountLayout.getVisibility());
        // The row shows the 0.3 discount formatted by CommonUtils with a leading "-".
        assertEquals("-" + app.util.CommonUtils.formatCurrencySimple(0.3, true), cart.binding.layout.discountText.getText().toString());
        assertEquals(2.7, cart.cartPresenter.getCartTotal(), 1e-9);
    }
}
