// Stand-in for a Facebook Graph API request (the SDK is not served): it can't reach Facebook; the signed-in
// account's own object ("me") comes from its token (its id and email, the device account's name), any other
// request completes with no object and the error.
package fbcore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGraphRequest {
    public static final String TAG = "GraphRequest";

    /** What a request's callback gets: the object asked for (null on an error) and the error. */
    public interface Callback {
        void onCompleted(JSONObject object, String error);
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
        if (!(callback instanceof Callback)) {
            return;
        }
        if ("me".equals(graphPath) && accessToken != null) {
            JSONObject me = new JSONObject();
            try {
                me.put("id", accessToken.userId).put("email", accessToken.userId);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            ((Callback) callback).onCompleted(me, null);
        } else {
            ((Callback) callback).onCompleted(null, "The Graph API is not reachable");
        }
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::execute);
    }
}
