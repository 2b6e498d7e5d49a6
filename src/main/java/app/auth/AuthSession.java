package app.auth;

import java.util.Map;

/** The customer's session as the store lookups send it: the ordering API's headers (the token, when signed in). */
public final class AuthSession {
    public static final AuthSession current = new AuthSession();

    private AuthSession() {
    }

    public Map<String, String> getAuthorization() {
        return app.analytics2.ApiClient.getInstance().headers();
    }
}
