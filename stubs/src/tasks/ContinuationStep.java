// Stand-in for a library's internal task continuation (obfuscated, not served under this name).
package tasks;

import com.google.android.gms.tasks.Task;

public interface ContinuationStep {
    Object then(Task<?> task) throws Exception;
}
