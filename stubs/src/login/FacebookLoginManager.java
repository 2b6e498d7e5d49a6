// Stand-in for the Facebook SDK's login manager (the SDK is not served): log-in and log-out.
package login;

import android.app.Activity;

import java.util.Collection;

import fbcore.FacebookLogin;

public final class FacebookLoginManager {
    private static final FacebookLoginManager INSTANCE = new FacebookLoginManager();

    public static FacebookLoginManager getInstance() {
        return INSTANCE;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        FacebookLogin.logIn(activity, permissions);
    }

    public void logOut() {
        FacebookLogin.logOut();
    }
}
