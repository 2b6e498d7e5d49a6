// Play services' task completion source under an obfuscated name: the real TaskCompletionSource.
package tasks;

public class CompletionLatch extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
