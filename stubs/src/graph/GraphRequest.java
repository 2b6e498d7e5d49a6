// Stand-in for the Facebook SDK's "me" request callback (the SDK is not served).
package graph;

import org.json.JSONObject;

public interface GraphRequest {
    void onMeResponse(JSONObject object);
}
