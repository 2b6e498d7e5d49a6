// Stand-in for the Facebook SDK's access token and app-indexing request helpers under their obfuscated name (the SDK is not served): no one is signed in to Facebook, and the indexing request is the tree with its app id.
package a;

import android.os.Bundle;

import fbcore.FacebookAccessToken;
import fbcore.FacebookGraphRequest;

public final class a_2 {
    private a_2() {
    }

    /** The access token of the current Facebook sign-in: none here. */
    public static FacebookAccessToken m() {
        return null;
    }

    /** The request that would send the view tree of the screen to the app's indexing endpoint. */
    public static FacebookGraphRequest c(String tree, FacebookAccessToken accessToken, String appId) {
        FacebookGraphRequest request = new FacebookGraphRequest(accessToken, appId + "/app_indexing", null);
        Bundle parameters = new Bundle();
        parameters.putString("tree", tree);
        request.setParameters(parameters);
        return request;
    }
}
