// Stand-ins for Firebase's heartbeat reporting under obfuscated names (the heartbeat is never sent here): the log types (g_2), the heartbeat info (h_2), its controller (d_2) and the storage of the day it last went out (i_2).
package S6

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.inject.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

enum class g_2(private val code: Int) {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    fun getCode(): Int = code
}

interface h_2

/** A component that is told of heartbeats. */
interface e_2

class i_2(context: Context, persistenceKey: String) {
    @JvmField
    val a: SharedPreferences =
        context.getSharedPreferences("FirebaseHeartBeat$persistenceKey", Context.MODE_PRIVATE)

    /** The day of the given time, in UTC. */
    fun d(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /** Whether no heartbeat went out yet on the day of the given time. */
    fun g(millis: Long): Boolean = a.getString("last-used-date", null) != d(millis)

    /** Records the day a heartbeat went out. */
    fun f(date: String) {
        a.edit().putString("last-used-date", date).apply()
    }
}

class d_2(
    context: Context,
    persistenceKey: String,
    @JvmField val consumers: Set<*>,
    @JvmField val userAgent: Provider<*>
) : h_2 {
    private val storage by lazy { i_2(context, persistenceKey) }

    @JvmField
    val a: Provider<Any?> = Provider { storage }
}
