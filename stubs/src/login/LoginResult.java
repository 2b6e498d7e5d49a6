// Stand-in for the Facebook SDK's login result (the SDK is not served).
package login;

import fbcore.FacebookAccessToken;

public class LoginResult {
    public final FacebookAccessToken accessToken;

    public LoginResult(FacebookAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public FacebookAccessToken getAccessToken() {
        return accessToken;
    }
}
