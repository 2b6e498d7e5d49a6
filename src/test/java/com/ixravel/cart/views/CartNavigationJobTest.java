/*
 * Drives the cart screen inside the navigation host and checks where each of its buttons leads.
 * Each test starts from the setup's cart, which holds one item 1002. The cart is reached through
 * the host's nav controller and the cart fragment that is primary in the host's child fragment
 * manager. A test taps a button, then polls with run.waitFor until the current destination, the
 * primary fragment or a view reaches the expected state. Where a screen is handed data, the test
 * reads the arguments of the current back stack entry. The upsell tests go on from the upsell
 * fragment to the payment screen or to the item screen.
 */
package com.ixravel.cart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.upsell.UpsellFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.listeners.CartFragmentTask;

/** The cart screen's ways on: the car, the checkout (order type, or the upsell step) and the upsell step with its item screen. */
@RunWith(RobolectricTestRunner.class)
public class CartNavigationJobTest {
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Set in the setup and read by the tests to tell which destination is current and what
     * arguments it was opened with.
     */
    private NavController nav;
    /**
     * The cart fragment the host shows first; the tests tap the buttons of its binding.
     */
    private CartFragment cart;

    @Before
    public void openTheCart() throws Exception {
        // The cart list is a static field, so it is cleared before the item goes in; otherwise
        // items from an earlier test would stay in the bag.
        CartStore.cartItems = null;
        run.signIn();
        OrderJobTest.putInCart("1002", 1);
        // The navigation extra makes the host open straight on the cart destination.
        NavigationActivity host = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class)
                .putExtra("navigation", R.id.navigation_cart));
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        nav = navHost.getNavController();
        // The child manager's primary navigation fragment is the cart only while the cart is the
        // current destination, which it is right after the host opens.
        cart = (CartFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // A visible total marks the cart as loaded, and no test taps anything before that.
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == android.view.View.VISIBLE);
    }

    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        // Lets replies that are still under way land before the next test starts.
        OrderJobTest.settle();
    }

    @Test
    public void changeTheCarOpensTheCarScreen() {
        cart.binding.content.changeVehicle.performClick();
        run.waitFor("the car screen", () -> nav.getCurrentDestination().getId() == R.id.navigation_elvetro);
    }

    @Test
    public void goToMenuOnTheEmptiedBagOpensTheMenu() {
        // The bag holds one item, so row 0 is that item. Its minus takes the count from 1 to 0,
        // which first asks whether to delete the cart.
        View minus = cart.binding.content.cartList.getChildAt(0).findViewById(R.id.minusBtnFrame);
        assertTrue(minus.isShown());
        minus.performClick();
        BaseActivity host = (BaseActivity) cart.requireActivity();
        assertTrue(BaseActivity.getDeleteCartDialog(host).isShowing());
        // Confirming the dialog empties the cart, and the empty cart shows the GO TO MENU button.
        BaseActivity.getDeleteCartDialog(host).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.waitFor("GO TO MENU", () -> cart.binding.content.menuButton.isShown());
        cart.binding.content.menuButton.performClick();
        FragmentManager screens = cart.getParentFragmentManager();
        // The menu counts as open only once it is the primary fragment and its categories have
        // loaded, two here.
        run.waitFor("the menu", () -> screens.getPrimaryNavigationFragment() instanceof NewMenuFragment
                && ((NewMenuFragment) screens.getPrimaryNavigationFragment()).getMenuCategories().size() == 2);
    }

    @Test
    public void checkoutWithoutABranchOpensTheOrderTypeFromTheCart() {
        // With no branch stored, checkout goes to the order type first and flags it fromCart in
        // its arguments.
        AppPrefs.getInstance().setOrderStore(null);
        cart.binding.content.checkoutButton.performClick();
        run.waitFor("the order type", () -> nav.getCurrentDestination().getId() == R.id.orderTypeFragment);
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("fromCart"));
    }

    @Test
    public void checkoutWithTheBranchChosenOffersTheUpsell() {
        // The branch is not cleared here, so checkout skips the order type and lands on the upsell
        // step.
        cart.binding.content.checkoutButton.performClick();
        run.waitFor("the upsell step", () -> nav.getCurrentDestination().getId() == R.id.upsellFragment);
    }

    @Test
    public void checkoutWithNoTimeScheduledGoesOnAsAnOrderForNow() {
        cart.binding.content.checkoutButton.performClick();
        run.waitFor("the upsell step", () -> nav.getCurrentDestination().getId() == R.id.upsellFragment);
        // Nothing was scheduled, so the upsell step is opened with isScheduled false.
        assertFalse(nav.getCurrentBackStackEntry().getArguments().getBoolean("isScheduled"));
    }

    @Test
    public void theUpsellStepShowsItsPricesAndHandsPaymentTheCartWithWhatItAdded() throws Exception {
        cart.binding.content.checkoutButton.performClick();
        FragmentManager screens = cart.getParentFragmentManager();
        // Waits until the upsell fragment is primary and both of its rows are drawn; the rows are
        // then read by child position, 0 and 1.
        run.waitFor("the upsell items", () -> screens.getPrimaryNavigationFragment() instanceof UpsellFragment
                && ((UpsellFragment) screens.getPrimaryNavigationFragment()).binding.upsellsList.getChildCount() == 2);
        UpsellFragment upsell = (UpsellFragment) screens.getPrimaryNavigationFragment();
        RecyclerView list = upsell.binding.upsellsList;
        assertEquals("KD 1.000", price(list.getChildAt(0)));
        assertEquals("KD 0.250", price(list.getChildAt(1)));

        // With no row taken, the button reads SKIP.
        assertEquals("SKIP", upsell.binding.skipButton.getText().toString());

        // A tapped row is taken: its count and its + and - show, and the button adds before going on.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        // count() gives an empty string until both rows are drawn, so this wait never reads a list
        // that is still being rebound.
        run.waitFor("the lemonade taken", () -> count(list).equals("1") && list.getChildAt(0).findViewById(R.id.plus).isShown());
        assertEquals("ADD AND CONTINUE", upsell.binding.skipButton.getText().toString());
        list.getChildAt(0).findViewById(R.id.plus).performClick();
        run.waitFor("two lemonades", () -> count(list).equals("2"));
        // The row's price is the unit price times the count: 1.000 x 2 = KD 2.000.
        assertEquals("KD 2.000", price(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.minus).performClick();
        run.waitFor("one lemonade again", () -> count(list).equals("1"));

        // One more lemonade, which the cart holds already, and ADD AND CONTINUE: payment is handed the cart's total with it.
        upsell.binding.skipButton.performClick();
        // The button starts the payment screen; its intent is taken here and opened by hand.
        Intent payment = run.nextScreen();
        PaymentActivity checkout = run.open(PaymentActivity.class, payment);
        run.waitFor("the payment types", () -> checkout.getPaymentTypesLoaded());
        OrderJobTest.settle();
        // The bag's lemonade at 1.000 plus the one the upsell added at 1.000 gives 2.0.
        assertEquals(2.0, checkout.getTotalAmount(), 1e-9);
        // The totalPrice extra handed to payment must equal the total that payment shows.
        assertEquals(checkout.getTotalAmount(), payment.getDoubleExtra("totalPrice", 0), 1e-9);
    }

    /** The first upsell row's count, as shown once the rows are drawn again. */
    private static String count(RecyclerView list) {
        // Reads row 0's quantity only while the list has exactly two children; otherwise it
        // returns an empty string, which none of the waits accepts.
        return list.getChildCount() == 2 ? ((TextView) list.getChildAt(0).findViewById(R.id.quantity)).getText().toString() : "";
    }

    /** An upsell row's price, as shown. */
    private static String price(View row) {
        // Strips the left-to-right and right-to-left marks U+200E and U+200F that the shown price
        // may carry, so the text compares equal to a plain "KD 1.000".
        return ((TextView) row.findViewById(R.id.total)).getText().toString().replaceAll("[\u200e\u200f]", "");
    }

    @Test
    public void theUpsellStepOpensAnItemThatMustBeCustomized() {
        // Runs the cart's task with 1 directly instead of tapping checkout; the wait below checks
        // that it opens the upsell step.
        new CartFragmentTask(cart, 1).run();
        FragmentManager screens = cart.getParentFragmentManager();
        run.waitFor("the upsell step", () -> screens.getPrimaryNavigationFragment() instanceof UpsellFragment);
        UpsellFragment upsell = (UpsellFragment) screens.getPrimaryNavigationFragment();
        RecyclerView list = upsell.binding.upsellsList;
        run.waitFor("the upsell items", () -> list.getChildCount() > 0);
        // The flag is set on the presenter's own upsell before the tap, so the tap sees the row as
        // one that needs customizing.
        upsell.presenter.getCurrentUpsells().get(0).setMustBeCustomized(true);
        // The row is found by adapter position rather than child index, so it is the first upsell
        // even if the list has scrolled.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        run.waitFor("the item screen", () -> nav.getCurrentDestination().getId() == R.id.navigation_item);
        // The item screen is opened with that upsell's id as menu_item_id.
        assertEquals(upsell.presenter.getCurrentUpsells().get(0).getId(),
                nav.getCurrentBackStackEntry().getArguments().getString("menu_item_id"));
    }
}
