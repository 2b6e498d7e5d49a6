package subscriptions;

public class SubscriptionSet {
    public SubscriptionSet(Object... args) {
    }

    public <T> T add(Object... args) {
        return null;
    }

}
