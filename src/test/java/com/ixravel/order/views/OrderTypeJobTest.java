package com.ixravel.order.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixravel.AppRun;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.solosdk.api.models.objects.OrderType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;

/** The order type choice that the main screen opens first when a location is asked for: pickup from a branch of the list. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void pickupFromABranchOfTheListIsKept() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("forceLocation", true));
        run.waitFor("the order type screen", () -> MenuJobTest.find(main.getSupportFragmentManager(), OrderTypeFragment.class) != null);
        OrderTypeFragment screen = MenuJobTest.find(main.getSupportFragmentManager(), OrderTypeFragment.class);

        screen.binding.pickupButton.performClick();
        run.waitFor("the branches", () -> MenuJobTest.text(screen.binding.storeRecycler, "Salmiya") != null
                && MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City") != null);
        MenuJobTest.tap(MenuJobTest.text(screen.binding.storeRecycler, "Kuwait City"));
        screen.binding.continueButton.performClick();

        run.waitFor("the chosen branch", () -> AppPrefs.getInstance().getSelectedStore() != null);
        assertEquals("11", AppPrefs.getInstance().getSelectedStore().getId());
        assertEquals(OrderType.PICKUP, AppPrefs.getInstance().getOrderType());
    }
}
