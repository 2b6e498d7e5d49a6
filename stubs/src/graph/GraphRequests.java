// Stand-in for the Facebook SDK's Graph request factory (the SDK is not served).
package graph;

import fbcore.FacebookAccessToken;
import fbcore.FacebookGraphRequest;

public final class GraphRequests {
    private GraphRequests() {
    }

    public static FacebookGraphRequest requestMe(FacebookAccessToken accessToken, Object callback) {
        return new FacebookGraphRequest(accessToken, "me", callback);
    }
}
