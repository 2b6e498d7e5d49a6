// Stand-in for the Facebook SDK's login manager holder (the SDK is not served).
package social;

import login.FacebookLoginManager;

public final class SocialLoginHolder {
    public static final SocialLoginHolder provider = new SocialLoginHolder();

    public FacebookLoginManager getManager() {
        return FacebookLoginManager.getInstance();
    }
}
