// Stand-in for the Facebook SDK's login result (the SDK is not served).
package fblogin;

import fbcore.FacebookAccessToken;

public class FacebookLoginResult {
    public final FacebookAccessToken accessToken;

    public FacebookLoginResult(FacebookAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public FacebookAccessToken getAccessToken() {
        return accessToken;
    }
}
