package app.auth;

public class DispatchCallback {
    public DispatchCallback(Object... args) {
    }

}
