package app.menu.item2;

public class DeferredAction {
    public DeferredAction(Object... args) {
    }

}
