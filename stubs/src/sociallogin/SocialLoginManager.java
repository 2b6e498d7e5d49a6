// Stand-in for the Facebook SDK's login manager (the SDK is not served), as the auth and guest screens register with it.
package sociallogin;

import fbcore.FacebookLogin;
import socialsdk.SocialCallback;
import socialsdk.SocialLoginCallback;

public final class SocialLoginManager {
    public static final Holder provider = new Holder();
    public static final Holder factory = provider;
    public static final Holder shared = provider;
    private static final SocialLoginManager INSTANCE = new SocialLoginManager();

    public static final class Holder {
        public SocialLoginManager getInstance() {
            return INSTANCE;
        }

        public SocialLoginManager current() {
            return INSTANCE;
        }
    }

    public void registerCallback(Object callbackManager, SocialLoginCallback<SocialLoginResult> callback) {
        FacebookLogin.register(token -> {
            if (token == null) {
                callback.onCancel();
            } else {
                callback.onFacebookLogin(new SocialLoginResult(token));
            }
        });
    }

    public void registerCallback(Object callbackManager, SocialCallback callback) {
        FacebookLogin.register(token -> {
            if (token == null) {
                callback.onCancel();
            } else {
                callback.onLoginSuccess(new SocialLoginResult(token));
            }
        });
    }

    /** Signs the provider's user out; the stand-in holds no signed-in user. */
    public void logOut() {
    }
}
