package app.tasks

import perfmetrics.AppProcessState
import perfmetrics.TraceRecord
import perfmetrics.TransportManager

/** Runs one deferred call with its arguments, selected by [kind]. */
class ArgsRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // A finished trace goes to the transport with the process state it was taken in.
            27 -> (first as TransportManager).log(second as TraceRecord, third as AppProcessState)
        }
    }
}
