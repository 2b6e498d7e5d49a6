// Stand-in for the Facebook SDK's access token (the SDK is not served).
package fbcore;

public class FacebookAccessToken {
    public final String token;
    public final String userId;

    public FacebookAccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
