// Adapter: Play services' task completion listener (OnCompleteListener) under the name that the decompiled code uses;
// run as a Runnable (on an executor) it is told with no task.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/** Told when a task ends, however it ended. */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface CompletionListener extends OnCompleteListener, Runnable {
    @Override
    default void run() {
        onComplete(null);
    }
}
