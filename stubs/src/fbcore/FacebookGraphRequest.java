// Stand-in for a Facebook Graph API request (the SDK is not served): it can't reach Facebook, so it completes
// with no object and the error.
package fbcore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class FacebookGraphRequest {
    public static final String TAG = "GraphRequest";

    /** What a request's callback gets: the object asked for (null here) and the error. */
    public interface Callback {
        void onCompleted(org.json.JSONObject object, String error);
    }

    public final FacebookAccessToken accessToken;

    /** A request for the signed-in user's own object ("me"). */
    public static FacebookGraphRequest newMeRequest(FacebookAccessToken accessToken, Object callback) {
        return new FacebookGraphRequest(accessToken, "me", callback);
    }

    public static FacebookGraphRequest newRequest(FacebookAccessToken accessToken, Object callback) {
        return newMeRequest(accessToken, callback);
    }

    public final String graphPath;
    public final Object callback;
    public Bundle parameters = new Bundle();

    public FacebookGraphRequest(FacebookAccessToken accessToken, String graphPath, Object callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void execute() {
        if (callback instanceof Callback) {
            ((Callback) callback).onCompleted(null, "The Graph API is not reachable");
        }
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::execute);
    }
}
