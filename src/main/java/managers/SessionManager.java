package managers;

import app.cart.UserSession;

/** The app's UserSession (the signed-in customer) under the name the cart screen uses. */
public final class SessionManager {
    private SessionManager() {
    }

    public static UserSession getInstance() {
        return UserSession.getInstance();
    }
}
