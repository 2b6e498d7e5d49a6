package app.reflect;

public class SuspendLambda {
    public SuspendLambda(Object... args) {
    }

}
