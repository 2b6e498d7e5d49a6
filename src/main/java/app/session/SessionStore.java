package app.session;

import app.analytics2.ApiClient;

import java.util.Map;

/** The signed-in session's request headers (its token), as the order calls send them. */
public final class SessionStore {
    public static final SessionStore instance = new SessionStore();
    public static final SessionStore INSTANCE = instance;

    private SessionStore() {
    }

    public Map<String, String> getToken() {
        return ApiClient.getInstance().headers();
    }
}
