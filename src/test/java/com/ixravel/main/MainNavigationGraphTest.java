/*
 * Checks the main navigation graph without any screen navigating. It inflates the main_navigation
 * XML with a provider that holds graph, activity, fragment and dialog-fragment navigators, because
 * inflation looks up a navigator for each element and fails when one is missing. Then each test
 * looks up an action from a destination, by resource name or by the raw number MainActivity uses,
 * and compares the class name of the screen it reaches.
 */
package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.test.core.app.ApplicationProvider;

import com.ixravel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's graph: the actions that MainActivity, the menu home and the notifications follow by number or name. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationGraphTest {
    private NavGraph graph;

    @Before
    public void inflate() {
        Context context = ApplicationProvider.getApplicationContext();
        // The fragment and dialog navigators need a FragmentManager, so a bare activity is set up
        // to supply one. android.R.id.content is only the container they are given, since nothing
        // is navigated.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // The graph navigator takes the provider itself, so it can reach the other navigators for
        // nested elements.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new ActivityNavigator(context));
        provider.addNavigator(new FragmentNavigator(context, activity.getSupportFragmentManager(), android.R.id.content));
        provider.addNavigator(new DialogFragmentNavigator(context, activity.getSupportFragmentManager()));
        graph = new NavInflater(context, provider).inflate(R.xml.main_navigation);
    }

    /** The screen an action leads to, from the given destination, as MainActivity looks it up. */
    private String target(int from, int actionId) {
        NavDestination destination = graph.findNode(from);
        assertNotNull(destination);
        // getAction checks the destination's own actions and then its parent graph's, so
        // graph-wide actions are found as well.
        NavAction action = destination.getAction(actionId);
        // The message carries the action id, so a number that no longer names an action is
        // reported by value.
        assertNotNull("no action " + actionId, action);
        NavDestination node = graph.findNode(action.getDestinationId());
        assertNotNull(node);
        // Only fragment and activity destinations are read; any other node type fails here with a
        // ClassCastException.
        return node instanceof FragmentNavigator.Destination
                ? ((FragmentNavigator.Destination) node).getClassName()
                : ((ActivityNavigator.Destination) node).getComponent().getClassName();
    }

    @Test
    public void cartActionsOfEachScreenLeadToTheCart() {
        String cart = "com.ixravel.cart.views.CartFragment";
        // openCart: the new menu (2131361881), the home (2131361900), the item (2131361897).
        assertEquals(cart, target(R.id.categoryFragment, 2131361881));
        assertEquals(cart, target(R.id.vendorsFragment, 2131361900));
        assertEquals(cart, target(R.id.navigation_item, 2131361897));
        // The notifications screen is checked by resource name, not by number.
        assertEquals(cart, target(R.id.notificationsFragment, R.id.to_cart));
    }

    @Test
    public void menuHomeAndDrawerActionsLeadToTheirScreens() {
        assertEquals("com.ixravel.history.views.OrdersFragment", target(R.id.vendorsFragment, 2131361892));
        assertEquals("com.ixravel.history.views.OrdersFragment", target(R.id.vendorsFragment, 2131361909));
        assertEquals("com.ixravel.notification.views.NotificationsFragment", target(R.id.categoryFragment, 2131361889));
        assertEquals("com.ixravel.newmenu.views.PopularNowFragment", target(R.id.vendorsFragment, 2131361893));
        assertEquals("com.ixravel.menu.views.MenuItemFragment", target(R.id.popularNowFragment, 2131361929));
        assertEquals("com.ixravel.history.views.OrderFragment", target(R.id.navigation_cart, 2131361867));
        assertEquals("com.ixravel.account.views.AccountActivity", target(R.id.vendorsFragment, 2131361878));
        assertEquals("com.ixravel.menu.views.MenuItemFragment", target(R.id.favoritesListFragment, R.id.itemDetailsFragment));
        assertEquals("com.ixravel.history.views.OrderFragment", target(R.id.ordersFragment, R.id.action_ordersFragment_to_orderViewFragment));
        // The menu's rewards row: "See All".
        assertEquals("com.ixravel.rewards.view.RewardsFragment", target(R.id.categoryFragment, R.id.nav_search_module_graph));
    }
}
