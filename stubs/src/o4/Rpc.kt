// Stand-ins for Play services' cloud messaging channel under obfuscated names (Play services is not on the device here): the channel (a_2) and its metadata (n_2), the request queue (j) and its requests (i_2), its executor (l_2) and result step (k_2); requests fail as the service is missing.
package o4

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.Executor

/** The Play services version (b, 0 until looked up), the context (d) and which instance id service it has (d(), 0 none). */
class n_2(context: Context) {
    @JvmField
    var b: Int = 0

    @JvmField
    val d: Any = context

    fun d(): Int = 0
}

class a_2(context: Context) {
    @JvmField
    val b: Context = context

    @JvmField
    val c: n_2 = n_2(context)

    /** Sends a request straight to Play services. */
    fun a(data: Bundle): Task<Any?> = Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))

    companion object {
        @JvmField
        val h: Int = 0
    }
}

class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Bundle, @JvmField val d: Int)

class j private constructor(@JvmField val context: Context) {
    /** The next request id. */
    @JvmField
    var a: Int = 0

    fun e(request: i_2): Task<Any?> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private var instance: j? = null

        @JvmStatic
        @Synchronized
        fun d(context: Context): j {
            val current = instance ?: j(context.applicationContext ?: context)
            instance = current
            return current
        }
    }
}

object l_2 {
    @JvmField
    val a: Executor = Executor { it.run() }
}

object k_2 {
    /** The reply bundle of a finished request. */
    @JvmField
    val a: Continuation<Any?, Any?> = Continuation { task -> task.result }
}
