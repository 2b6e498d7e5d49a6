package app.coroutine;

public class CoroutineSingletons {
    public CoroutineSingletons(Object... args) {
    }

}
