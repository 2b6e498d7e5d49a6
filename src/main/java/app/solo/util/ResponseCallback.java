package app.solo.util;

/** The answer of one ordering API call: the response body on success, or the error. */
public interface ResponseCallback {
    void onSuccess(Object response);

    void onError(Object error);
}
