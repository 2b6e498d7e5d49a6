package actions;

public class ActionHandler {
    public ActionHandler(Object... args) {
    }

}
