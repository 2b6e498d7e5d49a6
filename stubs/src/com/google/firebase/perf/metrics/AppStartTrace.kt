// Stand-in for Firebase Performance's app start trace (the SDK is not served): the times of the start's stages, whether it was seen in the background, its session and the transport that sends the trace.
package com.google.firebase.perf.metrics

import perf.SessionRecord
import perfmetrics.PerfSession
import perfmetrics.PerfTimer
import perfmetrics.TransportManager

class AppStartTrace(@JvmField val transportManager: TransportManager = TransportManager()) {
    /** The first activity seen by the trace, and whether the start was seen in the background. */
    @JvmField var f: Any? = null
    @JvmField var j = false
    @JvmField var appStartTime = PerfTimer()
    @JvmField var onCreateTime = PerfTimer()
    @JvmField var onStartTime = PerfTimer()
    @JvmField var onResumeTime = PerfTimer()
    @JvmField var startSession = PerfSession(SessionRecord(java.util.UUID.randomUUID().toString(), System.currentTimeMillis()))
}
