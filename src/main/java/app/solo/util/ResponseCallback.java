package app.solo.util;

/**
 * Receives the reply of a call to the ordering API: the parsed JSON body (a JSONObject, a
 * JSONArray, or the text when it is not JSON) on success, and the parsed error body or a message
 * on failure. Called on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(Object response);

    void onError(Object error);
}
