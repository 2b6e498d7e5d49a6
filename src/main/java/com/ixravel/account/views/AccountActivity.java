/*
 * Shows the signed-in customer's account screen and serves as the AccountView that
 * AccountPresenter drives. onCreate binds the views and makes the presenter. Each onResume asks
 * the presenter to load the profile and, for a logged-in customer, queues the saved-cards request,
 * whose reply goes to an AccountCallback holding the same presenter. Results come back through the
 * view methods: updateProfile, showAddresses and showPoints fill the screen, errors close any open
 * dialogs before an alert, and short messages appear as toasts. Logging out or deleting the
 * account returns to MainActivity and finishes this screen.
 */
package com.ixravel.account.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.account.AccountPresenter;
import com.ixravel.base.BaseActivity;
import com.ixravel.fulladdress.view.FullAddressFragment;
import com.ixravel.main.MainActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import account.adapters.address.LocationListAdapter;
import account.view.AccountCallback;
import account.view.AccountView;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.account.AccountActionClickListener;
import app.account.AccountPasswordClickListener;
import app.account.AddressClickListener;
import app.cart.AppPrefs;
import app.cart.UserSession;
import ui.ViewUtils;

/**
 * The signed-in customer's account: name, e-mail, phone and loyalty points, the saved delivery
 * addresses, and the ways to edit the profile, change the password, add an address and log out.
 */
public class AccountActivity extends BaseActivity implements AccountView {
    /** The index the account actions start from. */
    public static final int DEFAULT_INDEX = 0;

    public AccountPresenter presenter;
    public FullAddressFragment fullAddressFragment;
    /**
     * isEnabled reads the preferences on every call, so a flag stored later takes effect at the
     * next check.
     */
    public final FeatureFlags featureFlags = new FeatureFlags();

    ImageButton back;
    TextView title;
    TextView name;
    TextView email;
    TextView phone;
    TextView points;
    MaterialButton editProfile;
    MaterialButton changePassword;
    MaterialButton addresses;
    MaterialButton logout;
    RecyclerView rvAddresses;

    /** Switches of the account screen, kept in the app's preferences under their names (off unless set). */
    public static final class FeatureFlags {
        public boolean isEnabled(String name) {
            Object prefs = AppPrefs.getInstance().prefs;
            // Gives false when the shared prefs object is not a SharedPreferences, and when the
            // name was never stored.
            return prefs instanceof SharedPreferences && ((SharedPreferences) prefs).getBoolean(name, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because each requireViewById below searches it and throws
        // when an id is missing, so a renamed id fails here rather than later.
        setContentView(R.layout.activity_account);
        View root = findViewById(android.R.id.content);
        back = ViewCompat.requireViewById(root, R.id.back);
        title = ViewCompat.requireViewById(root, R.id.title);
        name = ViewCompat.requireViewById(root, R.id.account_name);
        email = ViewCompat.requireViewById(root, R.id.account_email);
        phone = ViewCompat.requireViewById(root, R.id.account_phone);
        points = ViewCompat.requireViewById(root, R.id.points);
        editProfile = ViewCompat.requireViewById(root, R.id.edit_profile);
        changePassword = ViewCompat.requireViewById(root, R.id.change_password);
        addresses = ViewCompat.requireViewById(root, R.id.addresses_button);
        logout = ViewCompat.requireViewById(root, R.id.logout);
        rvAddresses = ViewCompat.requireViewById(root, R.id.rv_addresses);
        // Without a layout manager the RecyclerView would lay out no address rows.
        rvAddresses.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is made after every view is bound, and the address adapter and the cards
        // callback later receive this same instance.
        presenter = new AccountPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only once in onCreate, so the profile is reloaded when
        // the customer comes back from another screen.
        presenter.loadProfile();
        // The saved cards are kept for the profile screen, which lists them (AccountCallback kind 0).
        if (UserSession.getInstance().isLoggedIn()) {
            ApiClient client = ApiClient.getInstance();
            client.enqueue(client.create(CustomerApi.class).getCustomerCards(client.headers(), UserSession.getInstance().getCustomer().getId()), new AccountCallback(presenter, 0));
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException if anything other than an AccountPresenter is passed.
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setupViews() {
        // The number passed to each listener tells its actions apart: back and edit profile share
        // AccountActionClickListener with 0 and 1, and logout and change password share
        // AccountPasswordClickListener with 0 and 1.
        back.setOnClickListener(new AccountActionClickListener(this, 0));
        editProfile.setOnClickListener(new AccountActionClickListener(this, 1));
        changePassword.setOnClickListener(new AccountPasswordClickListener(this, 1));
        addresses.setOnClickListener(new AddressClickListener(this));
        logout.setOnClickListener(new AccountPasswordClickListener(this, 0));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        // Each text falls back to its English default when the translations lack the key.
        ViewUtils.setTranslatedTextWithDefault("my_account", "My account", title);
        editProfile.setText(AppPrefs.getInstance().translateOrDefault("edit_profile", "Edit profile"));
        changePassword.setText(AppPrefs.getInstance().translateOrDefault("change_password", "Change password"));
        addresses.setText(AppPrefs.getInstance().translateOrDefault("add_address", "Add address"));
        logout.setText(AppPrefs.getInstance().translateOrDefault("logout", "Log out"));
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
        // Events go straight to the base activity's metric logging.
        logEventAttributesMetric(eventName, params, eventMethod, eventValue);
    }

    @Override
    public void updateProfile(String firstName, String lastName, String gender, String mobile, String mail) {
        // Null names become empty strings and trim drops the joining space, so a first name of Ana
        // with a null last name shows as Ana, with no trailing space.
        name.setText(((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim());
        email.setText(mail == null ? "" : mail);
        phone.setText(mobile == null ? "" : mobile);
    }

    @Override
    public void showAddresses(ArrayList list) {
        // This closes the progress dialog whether or not any addresses arrived.
        dismissDialogs();
        // An empty list hides the list view, and a new adapter is set only when there is something
        // to show.
        if (list.isEmpty()) {
            rvAddresses.setVisibility(View.GONE);
        } else {
            rvAddresses.setAdapter(new LocationListAdapter(presenter, false));
            rvAddresses.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPoints(Double value) {
        // A null balance shows as 0, and intValue cuts off the fraction, so 12.9 gives Points: 12
        // with the default label.
        points.setText(AppPrefs.getInstance().translateOrDefault("points", "Points") + ": " + (value == null ? 0 : value.intValue()));
        points.setVisibility(View.VISIBLE);
    }

    /** Signed out: the app goes back to its home screen as a guest. */
    @Override
    public void onLoggedOut() {
        dismissDialogs();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("home", true);
        // CLEAR_TOP removes the screens above an existing MainActivity, and finish closes this
        // one, so Back does not return to the account of the customer who just left.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAccountDeleted() {
        // Deleting the account leaves the screen the same way as logging out.
        onLoggedOut();
    }

    @Override
    public void onCustomerLoaded() {
        dismissDialogs();
        // A freshly loaded customer is shown by reloading the profile, and onProfileUpdated takes
        // the same path.
        presenter.loadProfile();
    }

    @Override
    public void onProfileUpdated() {
        onCustomerLoaded();
    }

    @Override
    public void onRequestFinished() {
        dismissDialogs();
    }

    @Override
    public void hideProgress() {
        dismissDialogs();
    }

    @Override
    public void showError(String error) {
        dismissDialogs();
        // The alert has an empty title, and dismissing first keeps a progress dialog from staying
        // over it.
        showAlertDialog("", error);
    }

    @Override
    public void showDeleteAddressError(String error) {
        // Errors from deleting an address, like showAlert's messages, use the same alert.
        showError(error);
    }

    @Override
    public void showMessage(String message) {
        // Short messages go to a toast without closing any dialogs, and showSnackbar and showInfo
        // use this as well.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlert(String message) {
        showError(message);
    }

    @Override
    public void showSnackbar(String message) {
        showMessage(message);
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setName(String text) {
        name.setText(text);
    }

    @Override
    public void setPhone(String text) {
        phone.setText(text);
    }

    @Override
    public void setEmail(String text) {
        email.setText(text);
    }

    /**
     * This screen binds no view for subscription, birthday or marketing values, so these three
     * calls have no effect.
     */
    @Override
    public void setSubscribed(boolean subscribed) {
    }

    @Override
    public void setBirthday(Date date, String birthday) {
    }

    @Override
    public void setMarketingOptIn(boolean marketingOptIn) {
    }
}
