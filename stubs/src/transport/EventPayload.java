// Stand-in for the event transport SDK's event, which is not served: a named event with its bytes.
package transport;

public final class EventPayload {
    public final String name;
    public final byte[] payload;

    public EventPayload(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
