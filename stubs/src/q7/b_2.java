// Stand-in for a Firebase installation's token source (obfuscated Firebase internals): it hands out a pending
// task whose listeners hear of the result once it is set.
package q7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class b_2 {
    private final PendingTask task = new PendingTask();

    public PendingTask a() {
        return task;
    }

    /** A result to come, with the listeners of its success and failure. */
    public static class PendingTask {
        private final List<Runnable> waiting = new ArrayList<>();
        private final List<Object> onSuccess = new ArrayList<>();
        private final List<Object> onFailure = new ArrayList<>();
        public Object result;

        /** Runs when the task is done. */
        public synchronized PendingTask b(Runnable continuation) {
            waiting.add(continuation);
            return this;
        }

        public synchronized PendingTask d(Executor executor, Object listener) {
            onSuccess.add(listener);
            return this;
        }

        public synchronized PendingTask a(Executor executor, Object listener) {
            onFailure.add(listener);
            return this;
        }

        /** Sets the result and runs what waited for it. */
        public void complete(Object value) {
            List<Runnable> ready;
            synchronized (this) {
                result = value;
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable runnable : ready) {
                runnable.run();
            }
        }
    }
}
