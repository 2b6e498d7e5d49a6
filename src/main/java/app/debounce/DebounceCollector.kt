/*
 * Throttles emissions: a value goes downstream only when the shared reference holds no active job,
 * and each value passed on starts a fresh wait.
 */
package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST")
class DebounceCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val downstream: FlowCollector<*>,
    val scope: CoroutineScope,
    val duration: Duration
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?) {
        val currentJob = jobRef.element
        // Values arriving while the previous wait is still running are dropped
        if (currentJob == null || !currentJob.isActive) {
            (downstream as FlowCollector<Any?>).emit(value)
            // Storing the new job replaces the finished one; with a 300 ms duration, a value 100
            // ms after a pass is dropped and one 350 ms after it goes through.
            jobRef.element = scope.launch {
                delay(duration)
            }
        }
    }
}
