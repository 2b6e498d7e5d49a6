package events;

public class EventRequestBuilder {
    public EventRequestBuilder(Object... args) {
    }

}
