package app.tasks;

public class CallbackDispatcher {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public CallbackDispatcher(Object target) {
        this(target, 0);
    }
}
