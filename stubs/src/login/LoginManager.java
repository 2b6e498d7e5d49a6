// Stand-in for the Facebook SDK's login manager (the SDK is not served), as the sign-in screen registers with it.
package login;

import fbcore.FacebookLogin;
import social.LoginCallback;

public final class LoginManager {
    public static final Companion Companion = new Companion();
    private static final LoginManager INSTANCE = new LoginManager();
    private CompositionHelper loginBehavior = CompositionHelper.NATIVE_WITH_FALLBACK;

    public static final class Companion {
        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public CompositionHelper getLoginBehavior() {
        return loginBehavior;
    }

    public void setLoginBehavior(CompositionHelper behavior) {
        loginBehavior = behavior;
    }

    /**
     * This stub ignores the callback manager, unlike the Facebook SDK, which registers the
     * callback with it.
     */
    public void registerCallback(Object callbackManager, LoginCallback callback) {
        FacebookLogin.register(token -> {
            if (token == null) {
                callback.onCancel();
            } else {
                callback.onFacebookLogin(new LoginResult(token));
            }
        });
    }
}
