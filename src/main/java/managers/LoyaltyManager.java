package managers;

import app.cart.UserSession;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;

/**
 * What the new menu reads of the customer's loyalty: whether the customer has a loyalty account, the
 * customer and the account with its balance. UserSession keeps all of it.
 */
public final class LoyaltyManager {
    private static final LoyaltyManager INSTANCE = new LoyaltyManager();

    private LoyaltyManager() {
    }

    public static LoyaltyManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoyaltyEnabled() {
        return UserSession.getInstance().getLoyalty() != null;
    }

    public Customer getCustomer() {
        Customer customer = UserSession.getInstance().getCustomer();
        return customer == null ? new Customer() : customer;
    }

    /** The customer's account; an unsaved empty one when there is none, so changes to it are kept only for a real account. */
    public Loyalty getLoyaltyAccount() {
        Loyalty loyalty = UserSession.getInstance().getLoyalty();
        if (loyalty == null) {
            return new Loyalty();
        }
        return loyalty;
    }
}
