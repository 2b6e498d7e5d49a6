// Stand-in for the Facebook SDK's login manager (the SDK is not served), as the sign-up screen registers with it.
package fblogin;

import fbcore.FacebookLogin;
import fbcore.FacebookLoginCallback;

public final class LoginHandler {
    public static final Companion companion = new Companion();
    private static final LoginHandler INSTANCE = new LoginHandler();

    public static final class Companion {
        public LoginHandler getInstance() {
            return INSTANCE;
        }
    }

    public void registerCallback(Object callbackManager, FacebookLoginCallback callback) {
        FacebookLogin.register(token -> {
            if (token == null) {
                callback.onCancel();
            } else {
                callback.requestGoogleEmail(new FacebookLoginResult(token));
            }
        });
    }
}
