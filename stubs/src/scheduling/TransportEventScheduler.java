// Stand-in for the event transport SDK's scheduler, which is not served: named backends and the store guard; nothing is sent.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class TransportEventScheduler {
    public static final Logger logger = Logger.getLogger("TransportEventScheduler");

    /** The registered backends by name. */
    public final Map<String, Object> backendRegistry = new HashMap<>();
    /** The event store that scheduled events are written through. */
    public final Object guard;

    public TransportEventScheduler(Object guard) {
        this.guard = guard;
    }
}
