package streams;

public class GuardedSubscriber {
    public GuardedSubscriber(Object... args) {
    }

}
