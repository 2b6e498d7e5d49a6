package app.scope;

public class CoroutineScope {
    public CoroutineScope(Object... args) {
    }

}
