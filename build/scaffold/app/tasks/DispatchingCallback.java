package app.tasks;

public class DispatchingCallback {
    public DispatchingCallback(Object... args) {
    }

}
