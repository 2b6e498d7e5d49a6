/*
 * Collects the upstream flow inside a coroutineScope, wrapping the downstream collector in a
 * DebounceCollector that shares this job reference and duration.
 */
package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

class DebounceFlowCollector(
    val collector: Flow<Any?>,
    val jobRef: Ref.ObjectRef<Job?>,
    val duration: Duration
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Any?>) {
        // coroutineScope supplies the scope the wait jobs launch in and returns only after they
        // finish, so the last delay holds back completion.
        coroutineScope {
            val scope: CoroutineScope = this
            collector.collect(
                DebounceCollector(
                    jobRef = jobRef,
                    downstream = downstream,
                    scope = scope,
                    duration = duration
                )
            )
        }
    }
}
