package app.cart4;

import app.analytics2.ApiClient;
import app.api.NotificationApi;
import app.cart.UserSession;
import app.main.OrderResponseCallback;

/**
 * A presenter's state in three slots: primary holds the screen it works for, secondary and tertiary
 * what its calls load (e.g. the latest order and its rating topics), read back by its callbacks.
 */
public class TaskHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    // The promotions screen's presenter state: its screen, the campaigns' entries and the cart it priced.
    public Object view;
    public java.util.List<Object> entries;
    public java.util.List<Object> cartItems;

    /** As the modifier groups' dao that AppDatabase_Impl builds: its database, insert adapter and delete statement. */
    public Object database;
    public Object insertAdapter;
    public Object statement;

    public TaskHolder() {
    }

    /** The promotions screen's campaigns (its entries), as its answer's callback reads them. */
    public Object getCampaigns() {
        return entries;
    }

    public TaskHolder(Object primary) {
        this.primary = primary;
    }

    /** Asks for the customer's unread notifications; their count goes to the screen (primary) for its bell. */
    public void loadProfile() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        ApiClient client = ApiClient.notifications();
        client.enqueue(((NotificationApi) client.getApi()).getUnreadNotifications(client.headers(), "1"), new OrderResponseCallback(this, 5));
    }

    /**
     * The loyalty OTP screen (primary) asks the loyalty provider to text a code to the number
     * (secondary); MultiTypeHandler 23 hears the answer, and SessionHandler 16 the redemption's (through view).
     */
    public void start() {
        view = primary;
        ((otp.OtpView) primary).showLoadingDialog();
        ApiClient client = ApiClient.getInstance();
        client.enqueue(client.create(app.api.CustomerApi.class).authorizeLoyaltyProvider(client.headers(), "alrajhi",
                new com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody((String) secondary)), new app.callbacks3.MultiTypeHandler(this, 23));
    }
}
