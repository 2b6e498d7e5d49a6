package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.solosdk.api.models.objects.OrderType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.UserSession;
import app.newmenu.ordertype.OrderTypeDialog;

/** The order type choice that the main screen opens first when a location is asked for: pickup from a branch of the list. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeJobTest {
    @Rule
    public final AppRun run = new AppRun();

    /** The screens' last replies land; the bag's items (the cart store keeps them for the process) go. */
    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        OrderJobTest.settle();
        CartStore.cartItems = null;
    }

    @Test
    public void pickupFromABranchOfTheListIsKept() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("forceLocation", true));
        OrderTypeFragment screen = orderTypes(main);
        // The location asked for before a checkout: the order type screen shows no cart button.
        assertEquals(View.GONE, main.getBinding().getToolbar().getCartButton().getVisibility());

        screen.binding.pickupButton.performClick();
        run.waitFor("the branches", () -> MenuJobTest.text(screen.binding.storeRecycler, "Salmiya") != null
                && MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City") != null);
        MenuJobTest.tap(MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City"));
        screen.binding.continueButton.performClick();

        run.waitFor("the chosen branch", () -> AppPrefs.getInstance().getSelectedStore() != null);
        assertEquals("11", AppPrefs.getInstance().getSelectedStore().getId());
        assertEquals(OrderType.PICKUP, AppPrefs.getInstance().getOrderType());
    }

    @Test
    public void theHomesOrderTypeChoiceOpensTheOrderTypeScreenWithTheCustomersAddress() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        run.waitFor("the home", () -> MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class) != null);
        NewMenuHomePageFragment home = MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class);
        run.waitFor("the home's categories", () -> MenuJobTest.text(home.requireView(), "Burgers") != null);
        // No order type yet: the home asks for one, and the choice leads on as the home's order type row does
        // (MenuHomeClickListener 11, to the order screen's navigation_address).
        run.waitFor("the order type dialog", () -> home.getOrderTypeDialog() != null && home.getOrderTypeDialog().getView() != null);
        home.getOrderTypeDialog().getBinding().getPickupCard().performClick();
        Intent next = run.nextScreen();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(next));
        NavigationActivity navigation = run.open(NavigationActivity.class, next);
        OrderTypeFragment screen = MenuJobTest.find(navigation.getSupportFragmentManager(), OrderTypeFragment.class);

        screen.binding.deliveryButton.performClick();
        run.waitFor("the customer's address", () -> MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7") != null);
    }

    @Test
    public void theHomesOrderTypeChoiceLeadsOnAfterTheDeviceTurns() {
        run.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(run.app, MainActivity.class)).setup();
        try {
            homeAskingForAnOrderType(main.get());
            // She turns the phone while the home asks for an order type: the screen is made anew and asks once more.
            main.recreate();
            NewMenuHomePageFragment home = homeAskingForAnOrderType(main.get());
            assertEquals(1, home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OrderTypeDialog).count());
            assertTrue(home.getOrderTypeDialog().getBinding().getPickupCard().isShown());
            home.getOrderTypeDialog().getBinding().getPickupCard().performClick();
            assertEquals(NavigationActivity.class.getName(), AppRun.screen(run.nextScreen()));
        } finally {
            main.pause().stop().destroy();
        }
    }

    private NewMenuHomePageFragment homeAskingForAnOrderType(MainActivity main) {
        run.waitFor("the home", () -> MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class) != null);
        NewMenuHomePageFragment home = MenuJobTest.find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class);
        run.waitFor("the order type dialog", () -> home.getOrderTypeDialog() != null && home.getOrderTypeDialog().getView() != null);
        return home;
    }

    @Test
    public void anotherBranchChosenWithItemsInTheBagIsCheckedAndTheScreenCloses() throws Exception {
        run.startFromSplash();
        OrderJobTest.putInCart("1000", 1);
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("forceLocation", true));
        OrderTypeFragment screen = orderTypes(main);

        screen.binding.pickupButton.performClick();
        run.waitFor("the branches", () -> MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City") != null);
        MenuJobTest.tap(MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City"));
        screen.binding.continueButton.performClick();

        // The bag's items are checked against the branch off the main thread; the screen then closes.
        run.waitFor("the order type to close", () -> MenuJobTest.find(main.getSupportFragmentManager(), OrderTypeFragment.class) == null);
        assertEquals("11", AppPrefs.getInstance().getSelectedStore().getId());
    }

    @Test
    public void aSignedInCustomersAddressesAreListedForDeliveryAnotherIsAddedAndOneDeleted() throws Exception {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("forceLocation", true));
        OrderTypeFragment screen = orderTypes(main);
        screen.binding.deliveryButton.performClick();
        run.waitFor("the customer's address", () -> MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7") != null);

        // Add address opens the address form: the country (the application's) is known from the start.
        screen.binding.addAddressButton.performClick();
        assertEquals(AddressActivity.class.getName(), AppRun.screen(run.nextScreen()));
        // The address's delete removes it from the customer's addresses and from the list.
        View row = MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ib_delete_address).performClick();
        run.waitFor("the address gone", () -> MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7") == null);
        assertEquals(0, OrderJobTest.get("/customers/" + UserSession.getInstance().getCustomerId() + "/addresses").getAsJsonArray("data").size());
    }

    @Test
    public void theCartsOrderTypeRowOpensTheOrderTypesWherePickupListsTheBranchesForAChoice() throws Exception {
        run.signIn();
        OrderTypeActivity screen = cartsOrderTypes();

        // The pickup tab's panel lists the branches; the search's clear empties the search.
        run.waitFor("the branches", () -> MenuJobTest.text(screen.storesRecyclerView, "Salmiya") != null);
        screen.clear.performClick();
        ShadowLooper.idleMainLooper();
        // Delivery's current location and Add address take taps: Add address goes on to a point on the map.
        screen.tabLayout.getTabAt(0).view.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.addAddressContainer.isShown() && screen.addAddressContainer.getHeight() > 0);
        screen.addAddressContainer.performClick();
        assertTrue(screen.confirmLocation.isShown());
        // The my-location row, shown with the map's point, takes the map to the device's location (allowed now).
        shadowOf(run.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(29.33);
        here.setLongitude(48.07);
        shadowOf(run.app.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        assertTrue(screen.deliveryLocation.isShown());
        screen.deliveryLocation.performClick();
        run.waitFor("the device's location", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("29.33", AppPrefs.getInstance().getOrderLatitude());

        screen.tabLayout.getTabAt(1).view.performClick();
        ShadowLooper.idleMainLooper();
        MenuJobTest.tap(MenuJobTest.text(screen.storesRecyclerView, "Salmiya"));
        screen.storesContinue.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals("10", AppPrefs.getInstance().getSelectedStore().getId());
        assertEquals(OrderType.PICKUP, AppPrefs.getInstance().getOrderType());
    }

    @Test
    public void theCartsOrderTypesDeleteOneOfTheCustomersTwoAddressesFromTheList() throws Exception {
        run.signIn();
        OrderJobTest.send("POST", "/customers/me/addresses", "{\"label\":\"Work\",\"line1\":\"Block 4, Street 12\",\"country\":\"KW\"}");
        OrderTypeActivity screen = cartsOrderTypes();
        View list = screen.findViewById(android.R.id.content);
        screen.tabLayout.getTabAt(0).view.performClick();
        run.waitFor("the addresses", () -> MenuJobTest.text(list, "Block 4, Street 12") != null
                && MenuJobTest.text(list, "Block 2, Street 5, House 7") != null);
        View row = MenuJobTest.text(list, "Block 2, Street 5, House 7");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ib_delete_address).performClick();
        run.waitFor("the address gone", () -> MenuJobTest.text(list, "Block 2, Street 5, House 7") == null);
        assertTrue(MenuJobTest.text(list, "Block 4, Street 12").isShown());
        assertEquals(1, OrderJobTest.get("/customers/" + UserSession.getInstance().getCustomerId() + "/addresses").getAsJsonArray("data").size());
    }

    @Test
    public void aDeliveryAddressTappedWithAPickupBagAsksFirstAndTheBagGivesWay() throws Exception {
        run.signIn();
        OrderJobTest.putInCart("1000", 1);
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("forceLocation", true));
        OrderTypeFragment screen = orderTypes(main);
        screen.binding.deliveryButton.performClick();
        run.waitFor("the customer's address", () -> MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7") != null);
        MenuJobTest.tap(MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7"));

        // The menus go by order type: the pickup bag would be emptied, and the customer is asked first.
        dialog.AlertDialog2 asked = BaseActivity.getAlertDialog(main);
        assertTrue(asked.isShowing());
        assertEquals(AppPrefs.getInstance().translate("change_delivery_instead_label"),
                ((android.widget.TextView) asked.findViewById(android.R.id.message)).getText().toString());
        asked.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, AppPrefs.getInstance().getCachedCartItems().size());
        assertEquals(OrderType.DELIVERY, AppPrefs.getInstance().getOrderType());
        assertEquals("3000", screen.orderPresenter.selectedAddress.getId());
    }

    @Test
    public void signingInToChooseTheOrderTypeOpensTheOrderTypeScreen() {
        run.startFromSplash();
        SignInActivity signIn = run.open(SignInActivity.class, new Intent(run.app, SignInActivity.class).putExtra("order_type", true));
        signIn.email.setText(AppRun.EMAIL);
        signIn.password.setText(AppRun.PASSWORD);
        signIn.signIn.performClick();
        Intent next = run.nextScreen();
        assertEquals(OrderTypeActivity.class.getName(), AppRun.screen(next));

        OrderTypeActivity screen = run.open(OrderTypeActivity.class, next);
        assertEquals(3, screen.tabLayout.getTabCount());
    }

    @Test
    public void theCartsOrderTypesOpenAgainWithLocationAllowedAndShowTheKnownPositionOnTheMap() throws Exception {
        run.signIn();
        CartFragment cart = cart();
        OrderTypeActivity first = orderTypesOf(cart);
        // Asked for location, the customer allows it; the device then knows its position.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(run.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        first.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(29.33);
        here.setLongitude(48.07);
        shadowOf(run.app.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        // Back brings the cart to the front, whose order type row opens the screen again: the known position
        // is shown on its map once the map is ready.
        first.onBackPressed();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(run.nextScreen()));
        OrderTypeActivity again = orderTypesOf(cart);
        run.waitFor("the position on the map", () -> again.currentMarker != null);
        assertEquals(29.33, again.mapController.getCameraPosition().target.latitude, 1e-9);
        assertEquals(48.07, again.mapController.getCameraPosition().target.longitude, 1e-9);
    }

    /** The order type screen that the cart's order type row opens, with a pickup order from Salmiya in the bag. */
    private OrderTypeActivity cartsOrderTypes() throws Exception {
        return orderTypesOf(cart());
    }

    /** The cart, with a pickup order from Salmiya in the bag. */
    private CartFragment cart() throws Exception {
        OrderJobTest.putInCart("1002", 1);
        NavigationActivity host = run.open(NavigationActivity.class, new Intent(run.app, NavigationActivity.class).putExtra("navigation", R.id.navigation_cart));
        CartFragment cart = MenuJobTest.find(host.getSupportFragmentManager(), CartFragment.class);
        run.waitFor("the cart's total", () -> cart.getBinding().content.totalValue.isShown());
        return cart;
    }

    /** The order type screen that the cart's order type row opens. */
    private OrderTypeActivity orderTypesOf(CartFragment cart) {
        assertTrue(cart.getBinding().content.orderTypeLayout.isShown());
        cart.getBinding().content.orderTypeLayout.performClick();
        return run.open(OrderTypeActivity.class, run.nextScreen());
    }

    /** The order type screen that the main screen, asked for a location, opens. */
    private OrderTypeFragment orderTypes(MainActivity main) {
        run.waitFor("the order type screen", () -> MenuJobTest.find(main.getSupportFragmentManager(), OrderTypeFragment.class) != null);
        return MenuJobTest.find(main.getSupportFragmentManager(), OrderTypeFragment.class);
    }
}
