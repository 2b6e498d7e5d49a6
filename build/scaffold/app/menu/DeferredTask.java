package app.menu;

public class DeferredTask {
    public DeferredTask(Object... args) {
    }

}
