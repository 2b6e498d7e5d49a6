/*
 * Robolectric tests that walk a customer from the home screen into the menu, then on to item
 * screens, combo meals, the cart, rewards, favourites, coupons and the order-again row, checking
 * what each screen shows and what lands in the cart. Each test goes through the `run` rule: it
 * signs in or starts from the splash, opens activities, waits for conditions, and turns the next
 * started intent into a live screen. The cart's static item list is shared by the whole process,
 * so it is reset before and after every test. The private helpers at the bottom find fragments and
 * text views by walking the view and fragment trees, tap the nearest clickable ancestor, and read
 * prices with their direction marks removed. Most tests call `home` before `openMenu`, because the
 * menu can only be opened once the home has shown its categories.
 */
package com.ixravel.newmenu.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.combo.ComboMealActivity;
import com.ixravel.fenvafen.views.DigitalCouponFragment;
import com.ixravel.cart.receivers.CartExpiryBroadcastReceiver;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.popup.PopupFragment;
import com.ixravel.rewards.view.RewardsFragment;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cart.AppPrefs;
import app.loyalty.ui.DeferredAction;
import app.menu.item2.ComboSheetFragment;
import app.glide.visibility.CardItemHolder;
import app.newmenu.ordertype.OrderTypeDialog;
import app.glide.visibility.MenuCategoryAdapter;
import app.cart.CartStore;
import app.cart.UserSession;
import stubs.backend.OrderingApi;

/** The menu's jobs: the menu home and the menu, as the main screen shows them after the splash. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {
    /**
     * Every test reaches screens, waits and the backend through this rule; `run.nextScreen()`
     * hands back the intent that the last tap started, so each tap that leaves a screen must be
     * followed by opening that intent.
     */
    @Rule
    public final AppRun run = new AppRun();

    /** The cart's store is the process's: a test starts and ends with it empty, whatever ran before. */
    @Before
    @After
    public void emptyTheCart() {
        // Setting the static list to null drops whatever an earlier test left behind. Assertions
        // below such as `cartItems.size() == 1` rely on this reset, since otherwise they would
        // count entries from other tests.
        CartStore.cartItems = null;
    }

    /**
     * Signing in, rather than starting from the splash, is what gives the home its popular row of
     * item cards.
     */
    @Test
    public void theHomeListsTheCategoriesAndACategoryOpensTheMenuWithItsItems() {
        // Signed in: the home's item cards (its popular row) come with the customer's page (loadPage).
        run.signIn();
        // `run.open` is given the activity class and an explicit intent, and returns the started
        // activity that the later lookups are made on.
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // `home` waits until the home fragment exists and lists both categories, so the names read
        // below are complete.
        NewMenuHomePageFragment home = home(main);
        List<String> names = new ArrayList<>();
        // Names are read in the "en-us" locale, so the expected list is in English and in the
        // adapter's order.
        for (MenuCategory category : home.getMenuAdapter().categories) {
            names.add(category.getName("en-us"));
        }
        assertEquals(List.of("Burgers", "Drinks"), names);
        assertNotNull(text(home.requireView(), "Drinks"));
        run.waitFor("the home's item cards", () -> text(home.requireView(), "Classic Burger") != null);
        // The text view is only the card's label; climbing until the parent is a RecyclerView
        // gives the card's root view, which holds the price.
        View card = text(home.requireView(), "Classic Burger");
        // This loop assumes the label sits inside a RecyclerView row; with no such ancestor, the
        // cast fails once the climb passes the view tree's root.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // The displayed price can carry left-to-right or right-to-left marks, which are removed
        // before comparing. This does the same as `shown`, written out inline.
        assertEquals("KD 2.500", ((TextView) card.findViewById(R.id.price)).getText().toString().replaceAll("[\u200e\u200f]", ""));

        // `openMenu` taps "Burgers" and waits until items from both categories are drawn, so the
        // tab count and item list are final.
        NewMenuFragment menu = openMenu(main, home);
        // There is one tab per category, and the home listed two categories.
        assertEquals(2, menu.getBinding().tabLayout.getTabCount());
        List<String> items = new ArrayList<>();
        // The menu adapter is held in a wrapper whose `getValue()` is cast to the category
        // adapter. The items are then gathered category by category, in display order.
        for (MenuCategory category : ((MenuCategoryAdapter) menu.getMenuAdapter().getValue()).getMenuCategories()) {
            for (MenuItem item : category.getMenuItems()) {
                items.add(item.getName("en-us"));
            }
        }
        // The Burgers category's three items come first, followed by the Drinks category's two,
        // which confirms that the menu shows every category and not only the one that was tapped.
        assertEquals(List.of("Classic Burger", "Chicken Burger", "Burger Meal", "Lemonade", "Water"), items);

        // Back from the menu has to return to the home; `home(main)` waits for the home fragment
        // and its two categories again.
        main.getOnBackPressedDispatcher().onBackPressed();
        home(main);
    }

    @Test
    public void aCategoryTappedOnTheHomeOpensTheMenuOnItsTab() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // "Drinks" is the home's second category, so the menu is expected to open on tab index 1
        // and not on the first tab.
        tap(text(home(main).requireView(), "Drinks"));
        run.waitFor("the menu", () -> find(main.getSupportFragmentManager(), NewMenuFragment.class) != null);
        NewMenuFragment menu = find(main.getSupportFragmentManager(), NewMenuFragment.class);
        // The tab labels are laid out after the fragment appears, so the test waits for the label
        // before reading its colour.
        run.waitFor("the menu's tabs", () -> text(menu.getBinding().tabLayout, "Drinks") != null);
        // The chosen category's tab is drawn as selected.
        assertEquals(1, menu.getSelectedTabPosition());
        // The selected tab must use the colour resource, and the unselected "Burgers" tab must use
        // a different colour. Both checks are needed: matching the colour alone would not show
        // that the tabs differ.
        int selected = text(menu.getBinding().tabLayout, "Drinks").getCurrentTextColor();
        assertEquals(run.app.getColor(R.color.category_tab_selected_text), selected);
        assertNotEquals(selected, text(menu.getBinding().tabLayout, "Burgers").getCurrentTextColor());
        // The list moves to the category's items.
        LinearLayoutManager list = (LinearLayoutManager) menu.getBinding().menuList.getLayoutManager();
        run.waitFor("the drinks in view", () -> list.findFirstCompletelyVisibleItemPosition() == 1);
    }

    @Test
    public void aSearchOnTheHomeFindsAnItemThatOpens() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuHomePageFragment home = home(main);
        // Clicking the header frame is what brings up the search box. Text typed before that click
        // has no input to go into.
        home.getBinding().headerFrame.performClick();
        // "Lemon" is a prefix. `text` matches on `startsWith`, so "Lemonade" in the results counts
        // as a match.
        home.getBinding().searchInput.setText("Lemon");
        run.waitFor("the search's result", () -> text(home.getBinding().searchResultsList, "Lemonade") != null);
        tap(text(home.getBinding().searchResultsList, "Lemonade"));
        // A search result opens the item on a new NavigationActivity, not inside the main screen,
        // so that screen's fragment manager is the one searched.
        MenuItemFragment item = find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item", () -> text(item.requireView(), "Lemonade") != null);
    }

    @Test
    public void theHomesViewAllListsTheItemsAtTheBranchsPricesAndARowOrAnItemCardOpensItsItem() throws Exception {
        // Signing in gives the home its popular row, which `popularItems` needs.
        run.signIn();
        // Pickup at Kuwait City, where the classic burger costs 2.750.
        AppPrefs.getInstance().setOrderType(OrderType.PICKUP);
        // The store is parsed from the `data` object of the backend's `/locations/11` response, in
        // the same form the app would receive it.
        AppPrefs.getInstance().setOrderStore(Store.parseStore(new JSONObject(OrderJobTest.get("/locations/11").toString()).getJSONObject("data")));
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        PopularNowFragment popular = popularItems(main);
        View row = text(popular.requireView(), "Classic Burger");
        // Climbing to the row's root gives access to its price view, a sibling of the name.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals("KD 2.750", shown(row.findViewById(R.id.price)));
        // Tapping the name inside the row opens the item in the main screen's own fragment
        // manager. That is why the wait searches `main` and not a new screen.
        tap(text(row, "Classic Burger"));
        run.waitFor("the row's item", () -> find(main.getSupportFragmentManager(), MenuItemFragment.class) != null
                && text(find(main.getSupportFragmentManager(), MenuItemFragment.class).requireView(), "Classic Burger") != null);
        // The item screen, the cart (the popular screen's cart button) and the stand-in's quote price it as the row does.
        MenuItemFragment rowItem = find(main.getSupportFragmentManager(), MenuItemFragment.class);
        // The item screen must show the branch price, 2.750, and not the default price.
        assertEquals("KD 2.750", price(rowItem));
        rowItem.getBinding().addToCartButton.performClick();
        // After the add, the item screen closes and the popular fragment's view returns. The wait
        // checks that its view exists again before searching it.
        run.waitFor("the popular items again", () -> popular.getView() != null && text(popular.requireView(), "Water") != null);
        assertTrue(main.binding.toolbar.getCartButton().isShown());
        main.binding.toolbar.getCartButton().performClick();
        FragmentManager screens = main.getSupportFragmentManager();
        // The cart is opened from the main screen's toolbar, so it lives in `main`'s fragment
        // manager. Its total view being shown is the sign that pricing has finished.
        run.waitFor("the cart", () -> find(screens, CartFragment.class) != null && find(screens, CartFragment.class).getBinding().content.totalValue.isShown());
        OrderJobTest.settle();
        // One line at the branch price: 1 × 2.750 gives a line price and a total of KD 2.750 each.
        assertEquals(List.of("KD 2.750"), rowPrices(find(screens, CartFragment.class)));
        assertEquals("KD 2.750", shown(find(screens, CartFragment.class).getBinding().content.totalValue));
        // Two Backs are needed: the first leaves the cart and the second leaves the popular
        // screen, which brings the home back.
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();

        NewMenuHomePageFragment back = home(main);
        run.waitFor("the home's item cards", () -> text(back.requireView(), "Classic Burger") != null);
        // From the home, a popular card opens a separate NavigationActivity. From the popular
        // screen, the same item opened inside the main screen.
        tap(text(back.requireView(), "Classic Burger"));
        Intent next = run.nextScreen();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(next));
        NavigationActivity screen = run.open(NavigationActivity.class, next);
        MenuItemFragment item = find(screen.getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item", () -> text(item.requireView(), "Classic Burger") != null);
    }

    @Test
    public void theMenuShowsTheApplicationsPopupWhoseButtonOpensItsItem() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // Opening the menu is what brings up the application's popup, so `openMenu` runs before
        // the popup is looked for.
        openMenu(main, home(main));
        // The stand-in's application carries two popups; the last one shows: its button opens item 1000.
        run.waitFor("the popup", () -> find(main.getSupportFragmentManager(), PopupFragment.class) != null
                && text(find(main.getSupportFragmentManager(), PopupFragment.class).requireView(), "Order now") != null);
        // Tapping "Order now" has to leave the main screen for a NavigationActivity that shows
        // item 1000, the classic burger.
        tap(text(find(main.getSupportFragmentManager(), PopupFragment.class).requireView(), "Order now"));
        Intent next = run.nextScreen();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(next));
        MenuItemFragment item = find(run.open(NavigationActivity.class, next).getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item", () -> text(item.requireView(), "Classic Burger") != null);
    }

    @Test
    public void anItemWithItsChosenSizeAndExtraGoesIntoTheCartAndTheMenuShowsTheBag() throws Exception {
        run.startFromSplash();
        // The activity is built directly through an ActivityController, not through `run.open`, so
        // the test can pause and resume it as the item screen covers it and goes away.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(run.app, MainActivity.class)).setup();
        NewMenuFragment menu = openMenu(main.get(), home(main.get()));
        // The bag button is hidden while the cart is empty, which is the starting state thanks to
        // the reset in `emptyTheCart`.
        assertFalse(menu.getBinding().viewBagButton.isShown());
        tap(text(menu.requireView(), "Classic Burger"));
        // The main screen is paused while the item screen is in front, as it would be on a device.
        // The later `resume` brings it back before the bag is checked.
        main.pause();
        Intent next = run.nextScreen();
        assertEquals(NavigationActivity.class.getName(), AppRun.screen(next));

        NavigationActivity screen = run.open(NavigationActivity.class, next);
        MenuItemFragment item = find(screen.getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item's sizes", () -> text(item.requireView(), "Large") != null);
        // A size's price is the item's price.
        assertEquals("KD 2.500", price(item));
        tap(text(item.requireView(), "Large"));
        // Large raises the price to 2.750, a 0.250 step over Regular.
        assertEquals("KD 2.750", price(item));
        tap(text(item.requireView(), "Cheese"));
        // Cheese adds 0.500: 2.750 + 0.500 = 3.250.
        assertEquals("KD 3.250", price(item));
        // Its Onion taken out: the row's box ticks and the item keeps it out.
        tap(text(item.requireView(), "Onion"));
        // The box is the check view beside the Onion label. The wait lets the row's state update
        // before the add.
        run.waitFor("the Onion's box", () -> ((CompoundButton) ((View) text(item.requireView(), "Onion").getParent()).findViewById(R.id.check)).isChecked());
        item.getBinding().addToCartButton.performClick();

        // The cart's expiry (the concept's 30 minutes) is scheduled.
        ShadowAlarmManager.ScheduledAlarm expiry = shadowOf((AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(expiry);
        assertEquals(CartExpiryBroadcastReceiver.class.getName(), shadowOf(expiry.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(1, CartStore.cartItems.size());
        MenuItem added = CartStore.cartItems.get(0);
        assertEquals("1000", added.getId());
        // `chosen` lists the size first and then the selected modifiers: 401 is Large and 402 is
        // Cheese. Onion does not appear, because only selected modifiers are listed.
        assertEquals(List.of("401", "402"), chosen(added));

        // Other choices on the same screen make a second entry; the first stays as it was added.
        tap(text(item.requireView(), "Regular"));
        tap(text(item.requireView(), "Cheese"));
        item.getBinding().addToCartButton.performClick();
        // Adding with different choices makes a separate entry. The first entry's choices must
        // stay unchanged, which shows that the two entries do not share state.
        assertEquals(2, CartStore.cartItems.size());
        assertEquals(List.of("401", "402"), chosen(CartStore.cartItems.get(0)));
        assertEquals(List.of("400"), chosen(CartStore.cartItems.get(1)));

        // Back on the menu, its bag shows the two entries and their total; the cart prices each entry as its
        // item screen did, and the stand-in's quote agrees.
        screen.finish();
        main.resume();
        // The bag total is 3.250 + 2.500 = 5.750, and the badge counts the two entries.
        run.waitFor("the menu's bag", () -> menu.getBinding().viewBagButton.isShown()
                && shown(menu.getBinding().totalText).equals("KD 5.750 TOTAL"));
        assertEquals("2", menu.getBinding().cartBadge.getText().toString());
        // The item seen again and left with Back: the bag stays, once its slide has had its time.
        tap(text(menu.requireView(), "Classic Burger"));
        // The main screen is paused again while the item screen is in front, as in the first
        // visit.
        main.pause();
        NavigationActivity again = run.open(NavigationActivity.class, run.nextScreen());
        run.waitFor("the item again", () -> find(again.getSupportFragmentManager(), MenuItemFragment.class) != null
                && text(find(again.getSupportFragmentManager(), MenuItemFragment.class).requireView(), "Large") != null);
        again.getOnBackPressedDispatcher().onBackPressed();
        main.resume();
        // Idling the main looper for a second lets the bag's slide run out. After that, the bag
        // must still be shown with the same total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.getBinding().viewBagButton.isShown());
        assertEquals("KD 5.750 TOTAL", shown(menu.getBinding().totalText));
        CartFragment cart = openCart(menu);
        // The rows follow cart order: the Large-with-cheese entry first, then the Regular one. The
        // Onion removal appears as the first row's ingredient line.
        assertEquals(List.of("KD 3.250", "KD 2.500"), rowPrices(cart));
        assertEquals("Remove Onion", shown(cart.getBinding().content.cartList.getChildAt(0).findViewById(R.id.item_ingredients)));
        assertEquals("KD 5.750", shown(cart.getBinding().content.totalValue));
        // The home's bag bar agrees: each entry at its chosen size.
        main.get().getOnBackPressedDispatcher().onBackPressed();
        NewMenuHomePageFragment home = home(main.get());
        run.waitFor("the home's bag bar", () -> home.getBinding().cartBar.isShown()
                && shown(home.getBinding().cartTotal).equals("KD 5.750 TOTAL"));
    }

    @Test
    public void aCartRowsEditShowsItsLineOnTheItemScreenWhoseAddChangesIt() throws Exception {
        run.startFromSplash();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(run.app, MainActivity.class)).setup();
        NewMenuFragment menu = openMenu(main.get(), home(main.get()));
        tap(text(menu.requireView(), "Classic Burger"));
        main.pause();
        NavigationActivity itemScreen = run.open(NavigationActivity.class, run.nextScreen());
        MenuItemFragment item = find(itemScreen.getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item's sizes", () -> text(item.requireView(), "Large") != null);
        // Large with cheese costs 3.250 each, and the plus button raises the quantity to 2, so the
        // line is worth 6.500.
        tap(text(item.requireView(), "Large"));
        tap(text(item.requireView(), "Cheese"));
        item.getBinding().plusButton.performClick();
        item.getBinding().addToCartButton.performClick();
        itemScreen.finish();
        // Resuming the main screen after the item screen finishes brings the menu back with its
        // bag shown, which `openCart` waits for.
        main.resume();

        // The row's edit shows two Large burgers with cheese; Regular and Add change that line.
        CartFragment cart = openCart(menu);
        // The first row's edit button opens that line on a new item screen, prefilled with its
        // size, extras and quantity.
        cart.getBinding().content.cartList.getChildAt(0).findViewById(R.id.editBtn).performClick();
        NavigationActivity screen = run.open(NavigationActivity.class, run.nextScreen());
        MenuItemFragment line = find(screen.getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the line", () -> text(line.requireView(), "Large") != null);
        // The presenter's selected item carries the line's choices: 401 is Large and 402 is
        // Cheese.
        assertEquals(List.of("401", "402"), chosen(line.menuPresenter.selectedItem));
        assertEquals("2", line.getBinding().quantityText.getText().toString());
        // 2 × 3.250 = 6.500 before the change.
        assertEquals("KD 6.500", price(line));
        tap(text(line.requireView(), "Regular"));
        // Regular drops each burger to 3.000, so 2 × 3.000 = 6.000.
        assertEquals("KD 6.000", price(line));
        line.getBinding().addToCartButton.performClick();
        // The edit's Add changes the existing line rather than adding a new one: there is still
        // one entry, with Regular (400) and Cheese (402) and a quantity of 2.
        assertEquals(1, CartStore.cartItems.size());
        assertEquals(List.of("400", "402"), chosen(CartStore.cartItems.get(0)));
        assertEquals(2, CartStore.cartItems.get(0).getAttributes().getQuantity());
        // The toolbar's cart shows it.
        screen.binding.getToolbar().getCartButton().performClick();
        run.waitFor("the cart", () -> find(screen.getSupportFragmentManager(), CartFragment.class) != null
                && find(screen.getSupportFragmentManager(), CartFragment.class).getBinding().content.totalValue.isShown());
        OrderJobTest.settle();
        assertEquals(List.of("KD 6.000"), rowPrices(find(screen.getSupportFragmentManager(), CartFragment.class)));
    }

    @Test
    public void addToBagOnAMenuCardPutsOneOfTheItemWithItsDefaultSizeInTheCartAndShowsTheBag() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        // `card` finds the classic burger's card in the menu list, and its add-to-bag button skips
        // the item screen.
        card(menu, "Classic Burger").binding.addToBagButton.performClick();

        // The add finishes asynchronously, so the test waits for the list to exist and hold one
        // entry.
        run.waitFor("the item in the bag", () -> CartStore.cartItems != null && CartStore.cartItems.size() == 1);
        // The bag is stored after the add: that write ends within the test, not in the next one's storage.
        run.waitFor("the stored bag", () -> CartStore.sharedPrefs.getString("CartMenuItems", null) != null);
        MenuItem added = CartStore.cartItems.get(0);
        assertEquals("1000", added.getId());
        assertEquals(1, added.getAttributes().getQuantity());
        // With no choice made, the card adds one item at its default size, Regular (400), with no
        // modifiers.
        assertEquals(List.of("400"), chosen(added));
        // The menu says so and shows its bag with the cart's total.
        run.waitFor("the menu's bag", () -> menu.getBinding().viewBagButton.isShown()
                && shown(menu.getBinding().totalText).equals("KD 2.500 TOTAL"));
        assertEquals("Added to the bag", ShadowToast.getTextOfLatestToast());
        assertEquals("1", menu.getBinding().cartBadge.getText().toString());
    }

    @Test
    public void addToBagOnACardWhoseItemMustBeChosenFirstOpensItsItem() throws Exception {
        // A seed copy whose lemonade takes one of the extras at least.
        backendFromSeed(Files.readString(Paths.get("stubs/backend/seed.json"))
                .replace("\"loyalty-point-price\": 100},\n     \"relationships\": {\"category\": {\"data\": {\"type\": \"menu-categories\", \"id\": \"101\"}},\n       \"modifier-groups\": {\"data\": []}",
                        "\"loyalty-point-price\": 100},\n     \"relationships\": {\"category\": {\"data\": {\"type\": \"menu-categories\", \"id\": \"101\"}},\n       \"modifier-groups\": {\"data\": [{\"type\": \"modifier-groups\", \"id\": \"301\"}]}")
                .replace("\"label\": \"Extras\", \"minimum\": 0", "\"label\": \"Extras\", \"minimum\": 1"));
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        // The card's add is refused because the Extras minimum is not met. The menu opens the item
        // instead, on a new NavigationActivity.
        card(menu, "Lemonade").binding.addToBagButton.performClick();

        // Nothing goes into the bag: the menu says what is missing and opens the item to choose it.
        MenuItemFragment item = find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item", () -> text(item.requireView(), "Cheese") != null);
        // The message is read from the alert dialog attached to the main screen, and it names both
        // the minimum and the group's label.
        assertEquals("Minimum number of extras 1 not reached for Extras",
                ((TextView) BaseActivity.getAlertDialog(main).findViewById(android.R.id.message)).getText().toString());
        assertTrue(CartStore.cartItems.isEmpty());
    }

    @Test
    public void anItemsCustomLabelGoesIntoTheCartWithItsSpaces() throws Exception {
        // Adds a `custom-field` label to the item whose loyalty-point price is 250. The label
        // contains a space, which the cart must keep.
        backendFromSeed(Files.readString(Paths.get("stubs/backend/seed.json"))
                .replace("\"loyalty-point-price\": 250,", "\"loyalty-point-price\": 250, \"custom-field\": {\"label\": \"Kids Meal\"},"));
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        tap(text(openMenu(main, home(main)).requireView(), "Classic Burger"));
        MenuItemFragment item = find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item's sizes", () -> text(item.requireView(), "Large") != null);
        item.getBinding().addToCartButton.performClick();
        // The wait for the stored bag ensures the add has finished before the label is read from
        // the cart entry.
        run.waitFor("the stored bag", () -> CartStore.sharedPrefs.getString("CartMenuItems", null) != null);
        assertEquals("Kids Meal", CartStore.cartItems.get(0).customFieldObjectMap.label);
    }

    /** Points the stand-in backend at a copy of its seed data with the given content. */
    private void backendFromSeed(String content) throws Exception {
        // The content goes into a new temporary file, so the shared seed file itself is left
        // unchanged.
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, content);
        // The property is set only for the `fromSeed` call and is cleared in `finally`, even if
        // that call throws, so later tests do not pick up this copy.
        System.setProperty("ixravel.seed", seed.toString());
        try {
            run.backend.orderingApi(OrderingApi.fromSeed());
        } finally {
            System.clearProperty("ixravel.seed");
        }
    }

    @Test
    public void aComboMealChosenStepByStepGoesIntoTheCart() throws Exception {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        // The meal's card comes into view as the burgers' row is swiped along.
        RecyclerView burgers = (RecyclerView) card(menu, "Classic Burger").itemView.getParent();
        burgers.scrollToPosition(2);
        run.waitFor("the meal's card", () -> text(menu.requireView(), "Burger Meal") != null);
        tap(text(menu.requireView(), "Burger Meal"));
        Intent next = run.nextScreen();
        // A combo item opens its own ComboMealActivity instead of the item screen.
        assertEquals(ComboMealActivity.class.getName(), AppRun.screen(next));

        ComboMealActivity combo = run.open(ComboMealActivity.class, next);
        ViewPager2 steps = combo.binding.viewPager;
        // Four pending selections match the four pages: size, burger, drink and review. "Regular
        // meal" shows once the first page has loaded.
        run.waitFor("the meal's steps", () -> combo.getPendingSelections().size() == 4 && text(combo.binding.getRoot(), "Regular meal") != null);
        // The regular meal comes chosen, and each component's first choice (the burger, the lemonade).
        combo.binding.next.performClick();
        run.waitFor("the burger's choices", () -> steps.getCurrentItem() == 1 && text(combo.binding.getRoot(), "Chicken Burger") != null);
        // The second page's sheet fragment shows the burger component, whose title is "Burger".
        assertEquals("Burger", find(combo.getSupportFragmentManager(), ComboSheetFragment.class).binding.title.getText().toString());
        // Back shows the sizes again, then Next leads on as before.
        combo.binding.back.performClick();
        run.waitFor("the meal's sizes again", () -> steps.getCurrentItem() == 0 && combo.binding.parentLayout.isShown());
        combo.binding.next.performClick();
        run.waitFor("the burger's choices again", () -> steps.getCurrentItem() == 1 && text(combo.binding.getRoot(), "Chicken Burger") != null);
        // The other burger, then the water for the drink.
        tap(text(combo.binding.getRoot(), "Chicken Burger"));
        combo.binding.next.performClick();
        run.waitFor("the drink's choices", () -> steps.getCurrentItem() == 2 && text(combo.binding.getRoot(), "Water") != null);
        assertNotNull(text(combo.binding.getRoot(), "Drink"));
        tap(text(combo.binding.getRoot(), "Water"));
        // The fourth page, index 3, is the review, shown as "REVIEW ORDER".
        combo.binding.next.performClick();
        run.waitFor("the meal's summary", () -> steps.getCurrentItem() == 3 && text(combo.binding.getRoot(), "REVIEW ORDER") != null);
        // The regular meal, the water adding nothing.
        assertEquals("KD 3.500", shown(combo.findViewById(R.id.review_info)));
        // Adding the meal to the cart finishes asynchronously, so the test waits for the bag to
        // hold the one meal.
        combo.binding.addToCart.performClick();

        run.waitFor("the meal in the bag", () -> CartStore.cartItems != null && CartStore.cartItems.size() == 1);
        MenuItem meal = CartStore.cartItems.get(0);
        // The meal is item 1004 with size 406. Its first combo's components are then flattened
        // into the ids of the selected parts only.
        assertEquals("1004", meal.getId());
        assertEquals(List.of("406"), chosen(meal));
        List<String> parts = new ArrayList<>();
        for (MenuItemComponents component : meal.combo.get(0).components) {
            for (ComponentModifierItem part : component.items) {
                if (part.selected) {
                    parts.add(part.itemId);
                }
            }
        }
        // Chicken Burger (1001) and Water (1003) replaced the default burger and lemonade, in
        // component order.
        assertEquals(List.of("1001", "1003"), parts);
        // Back on the home and into the menu again.
        main.getOnBackPressedDispatcher().onBackPressed();
        CartFragment cart = openCart(openMenu(main, home(main)));
        assertEquals(List.of("KD 3.500"), rowPrices(cart));
        assertEquals("KD 3.500", shown(cart.getBinding().content.totalValue));
    }

    @Test
    public void theSameComboMealAddedTwiceIsOneLineOfTwo() throws Exception {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        RecyclerView burgers = (RecyclerView) card(menu, "Classic Burger").itemView.getParent();
        burgers.scrollToPosition(2);
        run.waitFor("the meal's card", () -> text(menu.requireView(), "Burger Meal") != null);
        // The regular meal with the chicken burger and the water, twice.
        for (int times = 1; times <= 2; times++) {
            tap(text(menu.requireView(), "Burger Meal"));
            ComboMealActivity combo = run.open(ComboMealActivity.class, run.nextScreen());
            ViewPager2 steps = combo.binding.viewPager;
            run.waitFor("the meal's steps", () -> combo.getPendingSelections().size() == 4 && text(combo.binding.getRoot(), "Regular meal") != null);
            combo.binding.next.performClick();
            run.waitFor("the burger's choices", () -> steps.getCurrentItem() == 1 && text(combo.binding.getRoot(), "Chicken Burger") != null);
            tap(text(combo.binding.getRoot(), "Chicken Burger"));
            combo.binding.next.performClick();
            run.waitFor("the drink's choices", () -> steps.getCurrentItem() == 2 && text(combo.binding.getRoot(), "Water") != null);
            tap(text(combo.binding.getRoot(), "Water"));
            combo.binding.next.performClick();
            run.waitFor("the meal's summary", () -> steps.getCurrentItem() == 3 && text(combo.binding.getRoot(), "REVIEW ORDER") != null);
            combo.binding.addToCart.performClick();
            // The lambda below needs a variable that does not change, so the loop counter is
            // copied into one.
            int meals = times;
            // The wait adds up quantities across all entries. After the first pass the sum is 1,
            // and after the second pass it is 2.
            run.waitFor("the meals in the bag", () -> CartStore.cartItems != null
                    && CartStore.cartItems.stream().mapToInt(item -> item.getAttributes().getQuantity()).sum() == meals);
        }
        // Identical combo choices merge into one line of quantity 2 instead of making two lines.
        assertEquals(1, CartStore.cartItems.size());
        assertEquals(2, CartStore.cartItems.get(0).getAttributes().getQuantity());
    }

    @Test
    public void aSignedInCustomerWithoutAnOrderTypeIsOfferedPickupAndDeliveryOnTheMenu() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        // A signed-in customer with no order type set is shown the dialog once the menu opens. The
        // wait also needs the dialog's view to exist.
        run.waitFor("the order type dialog", () -> menu.getOrderTypeDialog() != null && menu.getOrderTypeDialog().getView() != null);
        OrderTypeDialog dialog = menu.getOrderTypeDialog();
        assertEquals(View.VISIBLE, dialog.getBinding().getPickupCard().getVisibility());
        assertEquals("STORE PICKUP", dialog.getBinding().getPickupLabel().getText().toString());
        assertEquals(View.VISIBLE, dialog.getBinding().getDeliveryCard().getVisibility());
        assertEquals("DELIVERY", dialog.getBinding().getDeliveryLabel().getText().toString());
    }

    @Test
    public void aCustomerWithPointsSeesTheRewardsRowOnTheMenu() throws Exception {
        NewMenuFragment menu = menuWithRewards();
        // `menuWithRewards` returns once the rewards row holds four items, here the ids 1000 to
        // 1003 in that order.
        assertEquals(List.of("1000", "1001", "1002", "1003"), ids(menu.requireCategoryAdapter().getItems()));
        assertEquals(View.VISIBLE, menu.getBinding().rewardsView.getVisibility());
        assertEquals(View.VISIBLE, menu.getBinding().rewardsLayout.getVisibility());
    }

    @Test
    public void aRewardChosenFromTheRowsSeeAllIsRedeemedIntoTheBagAndAnotherTakesItsPlaceOnlyWhenChanged() throws Exception {
        // `openRewards` goes through `menuWithRewards`, so the customer holds 250 points.
        RewardsFragment rewards = openRewards();
        assertEquals("250", rewards.requireBinding().pointsNumber.getText().toString());
        tap(text(rewards.requireView(), "Classic Burger"));
        run.waitFor("the reward's dialog", () -> rewards.getItemDialog() != null && rewards.getItemDialog().getView() != null);
        // Adding the first reward puts item 1000 into the stored reward items.
        rewards.getItemDialog().binding.getAddButton().performClick();
        assertEquals(List.of("1000"), ids(AppPrefs.getInstance().getRewardMenuItems()));
        // The first card's quantity label shows how many of that reward are in the bag.
        TextView count = rewards.requireBinding().rewardsRecycler.getChildAt(0).findViewById(R.id.tvQuantity);
        run.waitFor("the reward's count on its card", () -> count.isShown() && count.getText().toString().equals("1"));

        // The reward in the bag is not chosen again; another one asks first, and KEEP leaves the bag as it is.
        Object redeemed = rewards.getItemDialog();
        tap(text(rewards.requireView(), "Classic Burger"));
        // One idle pass of the main looper lets any dialog the tap would open appear, before the
        // test asserts that none did.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(redeemed, rewards.getItemDialog());
        // No question fragment exists yet, because tapping the reward already in the bag asks
        // nothing.
        assertNull(rewards.getItemListener());
        // Null as the last question means any new question counts as new.
        View question = askAgain(rewards, null);
        assertEquals("Only one reward can be redeemed per order. Change it for this one?",
                ((TextView) question.findViewById(R.id.conflictMessage)).getText().toString());
        // KEEP closes the question with no change: the dialog stays the same and the bag still
        // holds 1000.
        question.findViewById(R.id.conflictKeepButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(redeemed, rewards.getItemDialog());
        assertEquals(List.of("1000"), ids(AppPrefs.getInstance().getRewardMenuItems()));

        // The earlier question is passed in, so the wait needs a newly created question before
        // CHANGE is clicked.
        askAgain(rewards, rewards.getItemListener()).findViewById(R.id.conflictChangeButton).performClick();
        run.waitFor("the new reward's dialog", () -> rewards.getItemDialog() != redeemed && rewards.getItemDialog().getView() != null);
        rewards.getItemDialog().binding.getAddButton().performClick();
        // Changing swaps the reward: the bag now holds 1001 instead of 1000, never both.
        assertEquals(List.of("1001"), ids(AppPrefs.getInstance().getRewardMenuItems()));

        // Back on the menu, its bag shows (the reward counts), and the cart shows the reward.
        FragmentManager screens = rewards.requireActivity().getSupportFragmentManager();
        rewards.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        run.waitFor("the menu", () -> find(screens, NewMenuFragment.class) != null
                && text(find(screens, NewMenuFragment.class).requireView(), "Classic Burger") != null);
        CartFragment cart = openBag(find(screens, NewMenuFragment.class));
        // The cart lists rewards apart from items, and the chicken burger (1001) has to appear
        // there.
        run.waitFor("the reward in the cart", () -> text(cart.getBinding().content.rewardList, "Chicken Burger") != null);
    }

    @Test
    public void theMenusButtonsOpenSearchTheBranchChoiceTheCartAndItemLinks() {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));

        menu.getBinding().searchButton.performClick();
        // The box opens empty, with no results before she types.
        assertFalse(menu.getBinding().searchResultsContainer.isShown());
        menu.getBinding().searchInput.setText("Lemon");
        run.waitFor("the search's result", () -> text(menu.getBinding().searchRecyclerView, "Lemonade") != null);
        // The clear button closes the search input as well as emptying it, and the search button
        // opens the input again.
        menu.getBinding().clearSearchButton.performClick();
        assertFalse(menu.getBinding().searchInput.isShown());
        menu.getBinding().searchButton.performClick();
        assertTrue(menu.getBinding().searchInput.isShown());
        // Each button below starts a new NavigationActivity, whose fragment manager must hold the
        // matching screen.
        menu.getBinding().orderTypeLayout.performClick();
        assertNotNull(find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), OrderTypeFragment.class));
        // The click is made even while the bag is hidden, because `performClick` runs the listener
        // whatever the visibility.
        menu.getBinding().viewBagButton.performClick();
        assertNotNull(find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), CartFragment.class));
        // The action is built with category "101" and item "1002", and run right away. It has to
        // open the item screen showing Lemonade.
        new DeferredAction(menu, main, "101", "1002", 1).run();
        MenuItemFragment item = find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), MenuItemFragment.class);
        run.waitFor("the item", () -> text(item.requireView(), "Lemonade") != null);
    }

    @Test
    public void anItemMarkedAsFavouriteOnTheMenuIsKeptByTheBackend() throws Exception {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuFragment menu = openMenu(main, home(main));
        // Marking the favourite is signed in, so the favourite is stored locally and sent to the
        // backend.
        card(menu, "Lemonade").binding.favoriteButton.performClick();
        run.waitFor("the favourite", () -> AppPrefs.getInstance().getFavorites() != null
                && AppPrefs.getInstance().getFavorites().contains("1002"));

        // The favourites list is read straight from the backend over HTTP with the session's
        // bearer token, so the check covers the backend's copy and not only the app's preferences.
        HttpURLConnection favourites = (HttpURLConnection) new URL(run.backend.baseUrl() + "/customers/me/favorites/items").openConnection();
        favourites.setRequestProperty("Authorization", "Bearer " + UserSession.getInstance().getToken());
        try (InputStream in = favourites.getInputStream()) {
            JsonArray data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
            // Exactly one favourite exists, with item id 1002, so a duplicate add would fail this
            // test.
            assertEquals(1, data.size());
            assertEquals("1002", data.get(0).getAsJsonObject().getAsJsonObject("attributes").get("item-id").getAsString());
        }
    }

    @Test
    public void anItemMarkedAsFavouriteOnThePopularItemsIsKeptAndItsViewTracked() {
        run.signIn();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        View water = text(popularItems(main).requireView(), "Water");
        // Climbing to the row's root reaches the favourite icon's container, a sibling of the
        // name.
        while (!(water.getParent() instanceof RecyclerView)) {
            water = (View) water.getParent();
        }
        List<String> events = analytics.AnalyticsTracker.getInstance().events;
        // Earlier steps may already have logged view events, so the count is taken before the
        // click and the wait then expects exactly one more.
        int viewed = java.util.Collections.frequency(events, "view_item");
        water.findViewById(R.id.favorite_icon_container).performClick();

        // The added favourite (MenuResponseCallback kind 6) hands the item to the tracker's executor.
        run.waitFor("the favourite", () -> AppPrefs.getInstance().getFavorites().contains("1003"));
        run.waitFor("the item's view tracked", () -> java.util.Collections.frequency(events, "view_item") == viewed + 1);
    }

    @Test
    public void theHomesCartButtonAndItsBagBarOpenTheCartWithItsItems() throws Exception {
        run.signIn();
        // Two lemonades go into the cart before the main screen opens, so both the cart button and
        // the bag bar are shown from the start.
        OrderJobTest.putInCart("1002", 2);
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuHomePageFragment home = home(main);
        // The two views are checked in turn. Each click starts its own NavigationActivity, which
        // is opened from `nextScreen` before the next one is checked.
        for (View button : List.of(home.getBinding().cartButton, home.getBinding().cartBar)) {
            assertTrue(button.isShown());
            button.performClick();
            CartFragment cart = find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), CartFragment.class);
            assertNotNull(cart);
            run.waitFor("the cart's items", () -> text(cart.getBinding().content.cartList, "Lemonade") != null);
        }
        OrderJobTest.settle();
    }

    @Test
    public void theOrderAgainRowListsWhatTheCustomerOrdered() throws Exception {
        run.signIn();
        // An order for one lemonade is posted and then placed, so that the customer has a past
        // order for the row to list.
        OrderJobTest.send("POST", "/orders", "{\"type\": \"pickup\", \"location\": \"10\", \"items\": [{\"id\": \"1002\", \"quantity\": 1}]}");
        OrderJobTest.placeThroughTheBackend();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuHomePageFragment home = home(main);
        RecyclerView row = home.getBinding().recentOrdersList;
        run.waitFor("the ordered items", () -> text(row, "Lemonade") != null && text(row, "Water") != null);
        OrderJobTest.settle();
        // The row holds two items: Lemonade and Water.
        assertEquals(2, row.getAdapter().getItemCount());
        assertTrue(home.getBinding().orderAgainLabel.isShown());
    }

    @Test
    public void aGuestSeesTheCouponsButNoOrderAgainRow() throws Exception {
        run.startFromSplash();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuHomePageFragment home = home(main);
        // A guest still gets the coupons. The row and its label stay hidden once loading has
        // finished.
        run.waitFor("the coupons", () -> text(home.getBinding().couponsList, "Welcome 10%") != null);
        OrderJobTest.settle();
        assertFalse(home.getBinding().orderAgainLabel.isShown());
        assertFalse(home.getBinding().recentOrdersList.isShown());
        // A coupon card opens its coupon.
        tap(text(home.getBinding().couponsList, "Welcome 10%"));
        run.waitFor("the coupon", () -> find(main.getSupportFragmentManager(), DigitalCouponFragment.class) != null
                && text(find(main.getSupportFragmentManager(), DigitalCouponFragment.class).requireView(), "Welcome 10%") != null);
    }

    @Test
    public void aCustomersFavouriteAndTheCouponsShowOnTheHomeAndViewAllOpensTheFavourites() throws Exception {
        run.signIn();
        // The favourite is created through the backend before the app opens, so the home loads it
        // instead of the app marking it.
        OrderJobTest.send("POST", "/customers/me/favorites/items", "{\"item\": \"1002\"}");
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        NewMenuHomePageFragment home = home(main);
        run.waitFor("the favourite", () -> text(home.getBinding().favoritesList, "Lemonade") != null);
        run.waitFor("the coupons", () -> text(home.getBinding().couponsList, "Welcome 10%") != null);
        // View All opens the favourites screen inside the main screen, and it must list Lemonade.
        home.getBinding().favoritesViewAll.performClick();
        run.waitFor("the favourites", () -> find(main.getSupportFragmentManager(), com.ixravel.favorites.FavoritesFragment.class) != null
                && text(find(main.getSupportFragmentManager(), com.ixravel.favorites.FavoritesFragment.class).requireView(), "Lemonade") != null);
        OrderJobTest.settle();
    }

    /** The home's popular "view all": the popular items' screen, its items shown. */
    private PopularNowFragment popularItems(MainActivity main) {
        NewMenuHomePageFragment home = home(main);
        // The popular View All is only tapped after the home's cards have loaded. The returned
        // fragment is ready once "Water" shows.
        run.waitFor("the home's item cards", () -> text(home.requireView(), "Classic Burger") != null);
        home.getBinding().popularViewAll.performClick();
        run.waitFor("the popular items", () -> find(main.getSupportFragmentManager(), PopularNowFragment.class) != null
                && text(find(main.getSupportFragmentManager(), PopularNowFragment.class).requireView(), "Water") != null);
        return find(main.getSupportFragmentManager(), PopularNowFragment.class);
    }

    /** The main screen's home once it shows the menu's categories (the splash has loaded the settings). */
    private NewMenuHomePageFragment home(MainActivity main) {
        // The home is added after the splash work, so the test first waits for the fragment and
        // then for its adapter. The adapter can be null until the categories arrive.
        run.waitFor("the home", () -> find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class) != null);
        NewMenuHomePageFragment home = find(main.getSupportFragmentManager(), NewMenuHomePageFragment.class);
        // Two categories and a shown "Burgers" label mean the adapter is filled and drawn, so
        // callers can tap a category right away.
        run.waitFor("the home's categories", () -> home.getMenuAdapter() != null
                && home.getMenuAdapter().categories.size() == 2 && text(home.requireView(), "Burgers") != null);
        return home;
    }

    /** A customer with 250 points (ten burgers ordered, the loyalty screen seen) on the menu, its rewards row filled. */
    private NewMenuFragment menuWithRewards() throws Exception {
        run.signIn();
        // Ten classic burgers are ordered to earn the 250 points that the rewards need.
        OrderJobTest.send("POST", "/orders", "{\"type\": \"pickup\", \"location\": \"10\", \"items\": [{\"id\": \"1000\", \"quantity\": 10}]}");
        // Opening the loyalty screen is what loads the balance into the session. The wait holds
        // until it reads exactly 250.
        run.open(LoyaltyActivity.class, new Intent(run.app, LoyaltyActivity.class));
        run.waitFor("the loyalty", () -> UserSession.getInstance().getLoyalty() != null
                && UserSession.getInstance().getLoyalty().getAttributes().getCurrentBalance() == 250);
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // Tapping "Burgers" opens the menu. The wait below checks that the rewards row's adapter
        // holds four items.
        tap(text(home(main).requireView(), "Burgers"));
        run.waitFor("the menu", () -> find(main.getSupportFragmentManager(), NewMenuFragment.class) != null);
        NewMenuFragment menu = find(main.getSupportFragmentManager(), NewMenuFragment.class);
        run.waitFor("the menu's rewards", () -> menu.requireCategoryAdapter().getItems().size() == 4);
        return menu;
    }

    /** The rewards row's See All: the rewards screen with the rewards that the points buy. */
    private RewardsFragment openRewards() throws Exception {
        NewMenuFragment menu = menuWithRewards();
        // See All opens the rewards screen inside the same activity. The wait needs all four
        // rewards and the "Chicken Burger" label to be drawn.
        menu.getBinding().rewardsSeeAll.performClick();
        FragmentManager screens = menu.requireActivity().getSupportFragmentManager();
        run.waitFor("the rewards screen", () -> find(screens, RewardsFragment.class) != null
                && find(screens, RewardsFragment.class).getAdapter().getItemCount() == 4
                && text(find(screens, RewardsFragment.class).requireView(), "Chicken Burger") != null);
        return find(screens, RewardsFragment.class);
    }

    /** Taps the second reward while one is in the bag: the one-reward question (a new one, not the last). */
    private View askAgain(RewardsFragment rewards, Object last) {
        // Chicken Burger is the second reward. With a different reward in the bag, tapping it
        // makes the question fragment appear.
        tap(text(rewards.requireView(), "Chicken Burger"));
        // A listener different from `last` means a new question was created, so the same question
        // cannot be mistaken for a fresh one.
        run.waitFor("the one-reward question", () -> rewards.getItemListener() != null && rewards.getItemListener() != last
                && rewards.getItemListener().getView() != null);
        return rewards.getItemListener().requireView();
    }

    /**
     * Each element is cast to MenuItem, so a list holding anything else throws here.
     */
    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((MenuItem) item).getId());
        }
        return ids;
    }

    /** Taps the home's first category: the menu opens and shows every category's items. */
    private NewMenuFragment openMenu(MainActivity main, NewMenuHomePageFragment home) {
        // "Burgers" is the first category, so the menu opens on its first tab.
        tap(text(home.requireView(), "Burgers"));
        run.waitFor("the menu", () -> find(main.getSupportFragmentManager(), NewMenuFragment.class) != null);
        NewMenuFragment menu = find(main.getSupportFragmentManager(), NewMenuFragment.class);
        // The wait needs both categories and a visible item from each, which shows that the list
        // has drawn every section.
        run.waitFor("the menu's sections", () -> menu.getMenuCategories().size() == 2
                && text(menu.requireView(), "Classic Burger") != null && text(menu.requireView(), "Lemonade") != null);
        return menu;
    }

    /** The menu's card of the item with the given name. */
    private static CardItemHolder card(NewMenuFragment menu, String name) {
        // The card is found by its name label and then climbed to the row's root. The row's
        // RecyclerView maps that root to its holder.
        View card = text(menu.requireView(), name);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // The cast assumes the menu's cards use CardItemHolder. A name found in any other list
        // would throw here.
        return (CardItemHolder) ((RecyclerView) card.getParent()).getChildViewHolder(card);
    }

    /** The item screen's price, as shown. */
    private static String price(MenuItemFragment item) {
        // The text is read through `shown`, so the direction marks are removed and plain strings
        // such as "KD 2.500" compare equal.
        return shown(item.getBinding().priceText);
    }

    /** The menu's bag opens the cart, once the stand-in's quote has priced it. */
    private CartFragment openCart(NewMenuFragment menu) throws InterruptedException {
        // The bag button must be shown before it can be clicked. Waiting for the total view as
        // well makes sure the cart has priced its lines.
        CartFragment cart = openBag(menu);
        run.waitFor("the cart's total", () -> cart.getBinding().content.totalValue.isShown());
        OrderJobTest.settle();
        return cart;
    }

    /** The menu's bag, which shows while the cart holds something, opens the cart. */
    private CartFragment openBag(NewMenuFragment menu) {
        run.waitFor("the menu's bag", () -> menu.getBinding().viewBagButton.isShown());
        // The bag opens the cart on a new NavigationActivity, which is opened from the next
        // started intent.
        menu.getBinding().viewBagButton.performClick();
        return find(run.open(NavigationActivity.class, run.nextScreen()).getSupportFragmentManager(), CartFragment.class);
    }

    /** The prices that the cart's rows show. */
    private static List<String> rowPrices(CartFragment cart) {
        // Only rows currently laid out count, because `getChildCount` covers attached children and
        // not every adapter item. The order is the order on screen.
        List<String> prices = new ArrayList<>();
        RecyclerView rows = cart.getBinding().content.cartList;
        for (int i = 0; i < rows.getChildCount(); i++) {
            prices.add(shown(rows.getChildAt(i).findViewById(R.id.item_total_price)));
        }
        return prices;
    }

    /** A text as shown, without its direction marks. */
    private static String shown(TextView view) {
        // U+200E and U+200F are the left-to-right and right-to-left marks. A price can carry them
        // around its currency, and they are removed.
        return view.getText().toString().replaceAll("[\u200e\u200f]", "");
    }

    /** The ids of the item's chosen size and modifiers. */
    public static List<String> chosen(MenuItem item) {
        List<String> chosen = new ArrayList<>();
        // The groups are copied into a new list, so inserting the sizes does not change the item's
        // own list. With the sizes group at index 0, the chosen size comes first in the result.
        List<ModifierGroup> groups = new ArrayList<>(item.getModifierGroups());
        groups.add(0, item.getSizes());
        for (ModifierGroup group : groups) {
            for (ModifierItem modifier : group.getModifierItems()) {
                // Only selected entries are kept. An item with no selected size or modifier gives
                // an empty list.
                if (modifier.getAttributes().isSelected()) {
                    chosen.add(modifier.getId());
                }
            }
        }
        return chosen;
    }

    /** Clicks the nearest view that takes clicks, from the given one up. */
    public static void tap(View view) {
        // Labels often carry no listener of their own, so the tap goes to the nearest ancestor
        // that has one. If no view up to the root has a listener, the climb goes past the root and
        // the cast or the click throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Searches depth first, through each fragment and then its child fragments, and returns the
     * first instance of the type. It returns null when none is found, which the waits above rely
     * on.
     */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Child fragments are searched before the next sibling, so a nested match comes before
            // a later top-level one.
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first shown text view whose text starts with the given text, or null. */
    public static TextView text(View view, String text) {
        // Only text views that are shown on screen count, and a text that starts with the given
        // one also counts: "Burger" would match "Burger Meal". The tree is walked depth first, and
        // the first match in that order is returned.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        // Hidden groups are still walked, but their children fail the `isShown` check, so nothing
        // beneath a hidden group is returned.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
