package streams;

public class SubscriptionTask {
    public SubscriptionTask(Object... args) {
    }

}
