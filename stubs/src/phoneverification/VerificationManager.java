// Stand-in for the marketing analytics SDK's event logger (not served): the events of the phone verification
// are kept in memory, nothing is sent.
package phoneverification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class VerificationManager {
    private static final VerificationManager INSTANCE = new VerificationManager();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final List<String> events = new ArrayList<>();

    public static VerificationManager getInstance() {
        return INSTANCE;
    }

    public Executor executor() {
        return executor;
    }

    public synchronized void record(String event) {
        events.add(event);
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }
}
