// Stand-in for the remote log service's logger (the service is not served): a record at its severity goes to the Android log.
package app.logging

import android.util.Log
import app.telemetry.LogLevel2

object EventLogger {
    private const val TAG = "EventLogger"

    @JvmStatic
    fun log(message: String, level: LogLevel2) {
        when (level) {
            LogLevel2.Verbose -> Log.v(TAG, message)
            LogLevel2.Debug -> Log.d(TAG, message)
            LogLevel2.Info -> Log.i(TAG, message)
            LogLevel2.Warning -> Log.w(TAG, message)
            LogLevel2.Error -> Log.e(TAG, message)
        }
    }
}
