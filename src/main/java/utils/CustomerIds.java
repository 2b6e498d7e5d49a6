package utils;

import app.cart.UserSession;

/** The signed-in customer's id, which the analytics events carry. */
public final class CustomerIds {
    private CustomerIds() {
    }

    public static String getCustomerId() {
        return UserSession.getInstance().getCustomerId();
    }
}
