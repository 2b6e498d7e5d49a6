// Adapter: Play services' task completion listener (OnCompleteListener's one method) under the name that the decompiled code uses; run as a Runnable it is told with no task.
package tasks;

import com.google.android.gms.tasks.Task;

/** Told when a task ends, however it ended. */
@SuppressWarnings("rawtypes")
public interface CompletionListener extends Runnable {
    void onComplete(Task task);

    @Override
    default void run() {
        onComplete(null);
    }
}
