/*
 * Drives the main screen with Robolectric. Each test stores preferences, opens MainActivity
 * through the AppRun rule (most often after the splash), taps toolbar or side-menu views, and
 * checks which fragment the navigation host shows or which activity is started. The helpers shown,
 * tap and opens all read the shared main field, so a test must assign it before calling them.
 * Because tap pops back after each check, every tap starts from the same home screen. The country
 * and concept tests go through the picker screens and check that the app restarts at the splash
 * with the new key stored.
 */
package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.auth.views.AuthActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.concepts.views.ConceptsActivity;
import com.ixravel.country.ConfirmConceptSelectionDialog;
import com.ixravel.country.CountriesActivity;
import com.ixravel.country.CountriesFragment;
import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.history.views.OrdersFragment;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.promotions.views.PromotionsFragment;
import com.ixravel.splash.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.FeedbackApi;
import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart4.MultiTask;
import app.util.MainBinding;
import config.ApiConfig;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The main screen, as the splash opens it, and its destinations (toolbar and side menu) for a guest and a customer. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Each test gets a fresh rule, and its open, waitFor, nextScreen and signIn calls carry all
     * the setup below.
     */
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Assigned only by the tests that open the main screen; the three helpers throw a
     * NullPointerException if they run before it is set.
     */
    private MainActivity main;

    /** The cart store's list is kept for the process; each test starts as a new process would. */
    @Before
    public void emptyTheCartStore() {
        // This runs before every test, so items an earlier test put in the cart never reach the
        // counts checked here.
        CartStore.cartItems = null;
    }

    /** The screen that the main navigation shows, once its view is made. */
    private String shown() {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            // Only a NavHostFragment's primary navigation fragment counts; any other top-level
            // fragment maps to null and is skipped.
            Fragment fragment = host instanceof NavHostFragment ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
            // A fragment without a view is not shown yet or is already torn down, so it is passed
            // over and the loop goes on.
            if (fragment != null && fragment.getView() != null) {
                return fragment.getClass().getName();
            }
        }
        // Returned as text, so a failed assertEquals prints it beside the expected class name.
        return "no view";
    }

    /** Taps the view, returns the screen that the main navigation shows then and goes back. */
    private String tap(View view) {
        view.performClick();
        // Idling runs the posted navigation, so the new fragment is attached before shown reads
        // it.
        ShadowLooper.idleMainLooper();
        String screen = shown();
        // The pop happens only when there is a previous entry, so the start destination is never
        // popped and the next tap starts from home.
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
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // the activity its own tap started, or null if none.
        Intent started = shadowOf(main).getNextStartedActivity();
        return AppRun.screen(started);
    }

    @Test
    public void eachDestinationOfTheMainScreenOpens() {
        // commit writes both flags synchronously, so they are stored before the splash reads them.
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        main = run.open(MainActivity.class, run.startFromSplash());
        MainBinding binding = main.getBinding();
        assertEquals(NewMenuHomePageFragment.class.getName(), shown());
        // A guest's side menu offers the sign-in, not the member's entries.
        assertEquals(View.VISIBLE, binding.getSideMenu().getSignInText().getVisibility());
        assertEquals(View.GONE, binding.getSideMenu().getAccountText().getVisibility());
        assertEquals(View.GONE, binding.getSideMenu().getOrderHistoryText().getVisibility());

        // The cart and promotions live in the main graph, so tap checks them; loyalty, feedback
        // and sign-in are separate activities, so opens checks them.
        assertEquals(CartFragment.class.getName(), tap(binding.getToolbar().getCartButton()));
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
        // createBitmap throws for a width or height of zero, so this needs the window to have been
        // laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        run.waitFor("the side menu", () -> {
            // The condition draws one frame on every check before it reads whether the drawer is
            // open.
            screen.draw(canvas);
            return binding.getDrawerLayout().isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void theFeedbackFormsClientIsReadyFromTheStart() throws Exception {
        // The feedback form (FeedbackClickListener) sends through MultiTask's shared client; the
        // country picker is not needed for it.
        run.startFromSplash();
        // The cast is needed because the service comes back untyped.
        FeedbackApi feedback = (FeedbackApi) MultiTask.sharedInstance.createService(FeedbackApi.class);
        MediaType text = MediaType.parse("text/plain");
        // execute makes the call synchronously on this thread, sending the configured headers and
        // five text/plain parts.
        retrofit2.Response<okhttp3.ResponseBody> reply = feedback.submitFeedback(ApiConfig.instance.headers(),
                RequestBody.create(text, "Sara Ahmad"), RequestBody.create(text, AppRun.EMAIL), RequestBody.create(text, "50000001"),
                RequestBody.create(text, "Ixravel Kuwait: Customer Feedback"), RequestBody.create(text, "The burger was great")).execute();
        assertEquals(200, reply.code());
    }

    @Test
    public void aCustomersOwnDestinationsOpen() {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        // She signs in before the activity is created, so the side menu is built for a member from
        // the start.
        run.signIn();
        // This opens the activity directly with the "home" extra, with no splash in between.
        main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class).putExtra("home", true));
        MainBinding binding = main.getBinding();
        assertEquals(View.GONE, binding.getSideMenu().getSignInText().getVisibility());
        // She is greeted by her name, as a member, not as a guest.
        assertEquals(View.VISIBLE, binding.getSideMenu().getCustomerNameText().getVisibility());

        // The member rows are checked only here, since a guest's side menu hides them.
        assertEquals(OrdersFragment.class.getName(), tap(binding.getSideMenu().getOrderHistoryText()));
        // Her Notifications row takes the tap and opens the notifications.
        View notifications = binding.getSideMenu().getNotificationsText();
        assertEquals(View.VISIBLE, notifications.getVisibility());
        assertEquals(NotificationsFragment.class.getName(), tap((View) notifications.getParent()));
        assertEquals(FavoritesFragment.class.getName(), tap(binding.getSideMenu().getFavoritesText()));
        assertEquals(AccountActivity.class.getName(), opens(binding.getSideMenu().getAccountText()));
    }

    @Test
    public void theCountryFlagOpensTheCountriesAndThePickedCountrysApplicationIsLoaded() {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        main = run.open(MainActivity.class, run.startFromSplash());
        main.getBinding().getSideMenu().getFlag().performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(CountriesActivity.class.getName(), AppRun.screen(picker));
        // The extra defaults to false when it is absent, so this fails unless the flag's tap set
        // it.
        assertTrue(picker.getBooleanExtra("fromMenu", false));

        CountriesActivity countries = run.open(CountriesActivity.class, picker);
        RecyclerView list = countries.findViewById(R.id.countriesList);
        // Row 1 is the second of the two countries, picked by its main_container.
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; with two
        // rows both are bound.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_container).performClick();
        countries.findViewById(R.id.countrySelectConfirmBtn).performClick();

        // The app starts again with the other country's application.
        assertEquals(SplashActivity.class.getName(), AppRun.screen(run.nextScreen()));
        // After the restart the stored application is the picked country's one.
        assertEquals("demo-app-key-sa", AppPrefs.getInstance().getApplication().getAttributes().getKey());
    }

    @Test
    public void aCountryChangeRefusedForTheCartKeepsTheCountry() throws Exception {
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        main = run.open(MainActivity.class, run.startFromSplash());
        // The burger goes in before the picker opens, so the change of country meets a cart that
        // is not empty.
        OrderJobTest.putInCart("1000", 1);
        main.getBinding().getSideMenu().getFlag().performClick();
        ShadowLooper.idleMainLooper();
        CountriesActivity countries = run.open(CountriesActivity.class, shadowOf(main).getNextStartedActivity());
        // The current key is read before the pick, to compare with after the NO.
        String country = AppPrefs.getInstance().getCountry().applicationKey;
        RecyclerView list = countries.findViewById(R.id.countriesList);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_container).performClick();
        countries.findViewById(R.id.countrySelectConfirmBtn).performClick();

        // The cart's question: NO keeps the country and the cart.
        CountriesFragment screen = MenuJobTest.find(countries.getSupportFragmentManager(), CountriesFragment.class);
        // The dialog is added later, so this waits until it is found and its view is made;
        // requireView below would throw otherwise.
        run.waitFor("the cart's question", () -> MenuJobTest.find(screen.getChildFragmentManager(), ConfirmConceptSelectionDialog.class) != null
                && MenuJobTest.find(screen.getChildFragmentManager(), ConfirmConceptSelectionDialog.class).getView() != null);
        View no = MenuJobTest.find(screen.getChildFragmentManager(), ConfirmConceptSelectionDialog.class).requireView().findViewById(R.id.btnAnswerNo);
        assertTrue(no.isShown());
        no.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(country, AppPrefs.getInstance().getCountry().applicationKey);
        // One item, as put in above, shows the cart was kept.
        assertEquals(1, AppPrefs.getInstance().getCartItemCount());
    }

    @Test
    public void theConceptsScreenKeepsThePickedConcept() {
        run.startFromSplash();
        // An empty Intent is enough, since the screen's list comes from the state the splash left.
        ConceptsActivity concepts = run.open(ConceptsActivity.class, new Intent());
        RecyclerView stores = concepts.findViewById(R.id.stores);
        assertEquals(2, stores.getAdapter().getItemCount());
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        concepts.findViewById(R.id.save).performClick();

        // Saving stores the concept of row 1 and restarts the app at the splash.
        assertEquals("demo-concept-sa", AppPrefs.getInstance().getConceptKey());
        assertEquals(SplashActivity.class.getName(), AppRun.screen(run.nextScreen()));
    }
}
