package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import json.GsonProvider;
import prefs.SecureStorage;

/**
 * The signed-in customer and the device's identity (tokens, ids), kept in the encrypted storage
 * that BaseApplication sets up.
 */
public final class UserSession {
    public static UserSession instance;
    /** The context whose old plain preferences SplashActivity moves over once. */
    public static Context context;

    private final SharedPreferences preferences;
    /** The same preferences, which the loyalty screen writes the customer's tier to. */
    public final SharedPreferences store;
    public final Activity activity;

    public UserSession(SharedPreferences preferences) {
        this.preferences = preferences;
        this.store = preferences;
        this.activity = null;
    }

    /** A session bound to a screen, for the in-app review prompt. */
    public UserSession(Activity activity) {
        this.preferences = getInstance().preferences;
        this.store = preferences;
        this.activity = activity;
    }

    /** Asks the store's review flow for a review of the app, over the bound screen. */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
    }
    public static UserSession get() {
        return getInstance();
    }


    public static synchronized UserSession getInstance() {
        if (instance == null) {
            context = SecureStorage.context;
            instance = new UserSession(SecureStorage.getInstance().preferences);
        }
        return instance;
    }

    public static UserSession current() {
        return getInstance();
    }

    public static UserSession instance() {
        return getInstance();
    }

    private String string(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Signed in: a customer is stored together with a token. */
    public boolean isLoggedIn() {
        return preferences.getString("customer", null) != null && !getToken().isEmpty();
    }

    /** The stored customer; signed out, an empty one (no id, no account type). */
    public Customer getCustomer() {
        String json = preferences.getString("customer", null);
        return json == null ? new Customer() : GsonProvider.getGson().fromJson(json, Customer.class);
    }

    public Customer getUser() {
        return getCustomer();
    }

    public Customer currentCustomer() {
        return getCustomer();
    }

    public void setCustomer(Customer customer) {
        put("customer", customer == null ? null : GsonProvider.getGson().toJson(customer));
    }

    public String getCustomerId() {
        Customer customer = getCustomer();
        return customer == null || customer.getId() == null ? "" : customer.getId();
    }

    public String getUserId() {
        return getCustomerId();
    }

    public Loyalty getLoyalty() {
        String json = preferences.getString("customer_loyalty", null);
        return json == null ? null : GsonProvider.getGson().fromJson(json, Loyalty.class);
    }

    /** The customer's loyalty tier that the loyalty screen saved last, or null. */
    public Tier getTier() {
        String json = preferences.getString("customer_loyalty_tier", null);
        return json == null ? null : GsonProvider.getGson().fromJson(json, Tier.class);
    }

    public void setLoyalty(Loyalty loyalty) {
        put("customer_loyalty", loyalty == null ? null : GsonProvider.getGson().toJson(loyalty));
    }

    public String getToken() {
        return string("token");
    }

    public String getCustomerToken() {
        return getToken();
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getFirebaseToken() {
        return string("firebase");
    }

    public String getPushToken() {
        return getFirebaseToken();
    }

    public void setFirebaseToken(String token) {
        put("firebase", token);
    }

    public void setFcmToken(String token) {
        setFirebaseToken(token);
    }

    public String getUniqueId() {
        return string("unique_id");
    }

    public String getAnonymousId() {
        return getUniqueId();
    }

    public void setUniqueId(String id) {
        put("unique_id", id);
    }

    public void setAnonymousId(String id) {
        setUniqueId(id);
    }

    public String getDeviceId() {
        return string("device_id");
    }

    public void setDeviceId(String id) {
        put("device_id", id);
    }

    public String getDevice() {
        return string("device");
    }

    public void setDevice(String device) {
        put("device", device);
    }

    public int getProvider() {
        return preferences.getInt("provider", 0);
    }

    public void setProvider(int provider) {
        preferences.edit().putInt("provider", provider).apply();
    }

    public String getPassword() {
        return string("password");
    }

    public void setPassword(String password) {
        put("password", password);
    }

    /** The id of the customer's session with the backend, made when the customer is verified. */
    public String getSessionId() {
        return preferences.getString("SessionId", "");
    }

    public void setSessionId(String sessionId) {
        preferences.edit().putString("SessionId", sessionId).apply();
    }

    /** The signed-in customer's profile. */
    public Customer profile() {
        return getCustomer();
    }

    /** The items of an order awaiting the customer (none are kept apart from the cart). */
    public java.util.ArrayList<com.ixravel.solosdk.api.models.objects.MenuItem> orderItems() {
        return new java.util.ArrayList<>();
    }

    /** The token that the backend knows the cart by. */
    public String cartToken() {
        return preferences.getString("CartToken", "");
    }

    public void setCartToken(String token) {
        preferences.edit().putString("CartToken", token).apply();
    }

    /** Whether the first-run onboarding is under way (kept with the app's settings). */
    public boolean isOnboarding() {
        return AppPrefs.getInstance().isOnboarding();
    }

    /** Favourites need a signed-in customer, whose list the server keeps. */
    public boolean isFavoritesEnabled() {
        return isLoggedIn();
    }

    /** The customer's loyalty programme (its point conversion and tiers); signed out, an empty one (no points). */
    public Loyalty getLoyaltyProgram() {
        Loyalty loyalty = getLoyalty();
        return loyalty == null ? new Loyalty() : loyalty;
    }

    /** The same programme, as the cart's points step reads it. */
    public Loyalty getConfig() {
        return getLoyalty();
    }

    /** The application's display settings (how the menu shows its categories), or null before it loads. */
    public Object getSettings() {
        AppPrefs prefs = AppPrefs.getInstance();
        return prefs == null || prefs.getApplication() == null ? null : prefs.getApplication().getAttributes().getSettings();
    }
}
