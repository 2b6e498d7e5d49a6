package app.customer;

import app.cart.UserSession;

/** The signed-in customer's id for the order screens' calls ("" for a guest). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String getCustomerId() {
        UserSession session = UserSession.getInstance();
        return session.isLoggedIn() && session.getCustomer() != null ? session.getCustomer().getId() : "";
    }
}
