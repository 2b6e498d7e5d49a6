// Adapter: a serial executor's step (the obfuscated name the code uses): a() starts the next queued task.
package i;

import java.util.ArrayDeque;

public class p_2 {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized void add(Runnable task) {
        queue.add(task);
    }

    public void a() {
        Runnable next;
        synchronized (this) {
            next = queue.poll();
        }
        if (next != null) {
            next.run();
        }
    }
}
