// Stand-in for the Facebook login SDK (not served): the one login flow that the SDK's managers share. A login
// can't reach Facebook here, so it ends with an error to the callback registered last; a log-out clears the token.
package fbcore;

import android.app.Activity;

import java.util.Collection;

public final class FacebookLogin {
    /** What a registered callback gets: the error of a login that could not run. */
    public interface Listener {
        void onError(String message);
    }

    private static Listener listener;
    private static FacebookAccessToken current;

    private FacebookLogin() {
    }

    public static synchronized void register(Listener callback) {
        listener = callback;
    }

    public static synchronized FacebookAccessToken currentToken() {
        return current;
    }

    public static synchronized void logOut() {
        current = null;
    }

    public static void logIn(Activity activity, Collection<String> permissions) {
        Listener callback;
        synchronized (FacebookLogin.class) {
            callback = listener;
        }
        if (callback != null) {
            activity.runOnUiThread(() -> callback.onError("Facebook sign-in is not available"));
        }
    }
}
