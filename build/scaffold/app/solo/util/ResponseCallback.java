package app.solo.util;

public class ResponseCallback {
    public ResponseCallback(Object... args) {
    }

}
