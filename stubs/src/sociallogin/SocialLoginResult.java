// Stand-in for the Facebook SDK's login result (the SDK is not served).
package sociallogin;

import fbcore.FacebookAccessToken;

public class SocialLoginResult {
    public final FacebookAccessToken accessToken;

    public SocialLoginResult(FacebookAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public FacebookAccessToken getAccessToken() {
        return accessToken;
    }
}
