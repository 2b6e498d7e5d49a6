// Stand-in for the Facebook login SDK (not served): the one login flow that the SDK's managers share. A login
// signs in with an account of this device (the first that its account manager holds) and hands its token to the
// callback registered last; with no account on the device the login ends as cancelled. A log-out clears the token.
package fbcore;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import java.util.Collection;
import java.util.UUID;

public final class FacebookLogin {
    /** What a registered callback gets: the token of the signed-in account, or null when the login was cancelled. */
    public interface Listener {
        void onResult(FacebookAccessToken token);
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
        Account[] accounts = AccountManager.get(activity).getAccounts();
        Listener callback;
        FacebookAccessToken token;
        synchronized (FacebookLogin.class) {
            callback = listener;
            // The account's user id is its name (an email address), which the "me" request reads back.
            current = accounts.length == 0 ? null : new FacebookAccessToken(UUID.randomUUID().toString(), accounts[0].name);
            token = current;
        }
        if (callback != null) {
            activity.runOnUiThread(() -> callback.onResult(token));
        }
    }
}
