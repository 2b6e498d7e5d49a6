package app.coroutine;

public class Continuation {
    public Continuation(Object... args) {
    }

}
