package app.menu.item2;

public class CallbackAdapter {
    public CallbackAdapter(Object... args) {
    }

}
