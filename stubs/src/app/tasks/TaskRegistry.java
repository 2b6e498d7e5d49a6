// Stand-in for the analytics SDK's shared instance (not served): its scheduler of pending uploads, which a logout stops; nothing is sent.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskRegistry {
    public static final TaskRegistry instance = new TaskRegistry();

    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** Work waiting to run; stopAll drops it. */
    public static final class Scheduler {
        private final List<Runnable> pending = new ArrayList<>();

        public synchronized void schedule(Runnable work) {
            pending.add(work);
        }

        public synchronized int pendingCount() {
            return pending.size();
        }

        public synchronized void stopAll() {
            pending.clear();
        }
    }
}
