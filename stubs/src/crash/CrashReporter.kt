// Stand-in for the Facebook SDK's crash shield (not served here): code that has failed is not run again; the failure is logged.
package crash

import android.util.Log
import java.util.Collections
import java.util.IdentityHashMap

object CrashReporter {
    private val disabled = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()))

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = disabled.contains(owner)

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = isDisabled(owner)

    @JvmStatic
    fun report(error: Throwable, owner: Any) {
        disabled.add(owner)
        Log.w("CrashReporter", owner.toString(), error)
    }

    @JvmStatic
    fun handleThrowable(error: Throwable, owner: Any) = report(error, owner)

    @JvmStatic
    fun logError(error: Throwable, owner: Any) = report(error, owner)
}
