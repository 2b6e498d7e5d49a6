// Stand-in for the event transport SDK's backend, which is not served: events leave it as they came.
package remote;

import transport.EventPayload;

public interface EventBackend {
    /** The event as the backend sends it. */
    default EventPayload decorate(EventPayload event) {
        return event;
    }
}
