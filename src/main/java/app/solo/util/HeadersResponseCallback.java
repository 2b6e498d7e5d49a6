package app.solo.util;

import app.network.ApiResponse;

/**
 * A callback that also wants the reply's headers; the client calls this form instead of
 * ResponseCallback.onSuccess(Object).
 */
public interface HeadersResponseCallback {
    void onSuccess(ApiResponse response, Object responseBody);
}
