// Stand-in for the Facebook SDK's app events logger (not served here): the events it records are kept in memory.
package eventlog

import android.content.Context
import android.os.Bundle

class EventLogger(@JvmField val context: Context, @JvmField val applicationId: String?) {
    val recorded = ArrayList<String?>()

    fun record(bundle: Bundle?, origin: String?) {
        recorded.add(origin)
    }
}
