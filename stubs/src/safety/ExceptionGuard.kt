// Stand-in for the Facebook SDK's crash shield (not served here): a class that has failed is not run again; the failure is logged.
package safety

import android.util.Log
import java.util.Collections

object ExceptionGuard {
    private val blocked = Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isBlocked(owner: Class<*>): Boolean = blocked.contains(owner)

    @JvmStatic
    fun handle(error: Throwable, owner: Class<*>) {
        blocked.add(owner)
        Log.w("ExceptionGuard", owner.name, error)
    }
}
