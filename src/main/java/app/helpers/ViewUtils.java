package app.helpers;

import app.cart.UserSession;

/** The signed-in customer's id, which the customer's calls to the ordering API carry. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String getCustomerId() {
        return UserSession.getInstance().getCustomerId();
    }
}
