// Stand-in for Firebase Performance's constants (the SDK is not served): the names of the app start traces.
package com.google.firebase.perf.util

object Constants {
    enum class TraceNames(private val traceName: String) {
        APP_START_TRACE_NAME("_as"),
        ON_CREATE_TRACE_NAME("_astui"),
        ON_START_TRACE_NAME("_astfd"),
        ON_RESUME_TRACE_NAME("_asti");

        override fun toString() = traceName
    }
}
