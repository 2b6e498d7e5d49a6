// Adapter: the Ably SDK's log (io.ably.lib.util.Log) under the name and level field the code uses.
package ablylog

import io.ably.lib.util.Log

object Logger {
    @JvmField
    var level: Int = android.util.Log.INFO

    @JvmStatic
    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
