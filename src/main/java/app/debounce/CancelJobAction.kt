/*
 * Cancels the job held in the shared reference, if any, ignoring the collector and throwable it
 * receives.
 */
package app.debounce

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CancelJobAction(
    val job: Ref.ObjectRef<Job?>
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit
{
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, throwable: Throwable?) {
        job.element?.cancel(null)
    }
}
