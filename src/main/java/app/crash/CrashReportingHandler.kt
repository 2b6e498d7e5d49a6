/*
 * Walks the crash's cause chain, and if any throwable in it has a stack frame accepted by
 * StackTraceFilter, inspects the top-level exception and saves a crash report for it. The crash is
 * then passed on to the wrapped default handler, if there is one.
 */
package app.crash

import analysis.ExceptionInspector
import instrumentation.ReportType
import reports.GsonProvider
import stacktrace.StackTraceFilter

class CrashReportingHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    private inline fun Throwable.hasMatchingStackTraceElement() = this.stackTrace
        .any { StackTraceFilter.matches(it) }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e
        var lastCause: Throwable? = null

        // Comparing to lastCause stops the walk when a throwable's cause is itself.
        while (throwable != null && throwable !== lastCause) {
            if (throwable.hasMatchingStackTraceElement()) {
                ExceptionInspector.inspect(e)
                val errorLog = GsonProvider.createReport(e, ReportType.CrashReport)
                errorLog.save()
                break
            }
            lastCause = throwable
            throwable = throwable.cause
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e)
        }
    }

    companion object {
        @JvmField
        var instance: CrashReportingHandler? = null
    }
}
