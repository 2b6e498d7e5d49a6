// Stand-ins for the push SDK's intent handling and service binding (renamed internals).
package app.checkout2

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface IntentHandler {
    fun handleIntent(intent: Intent)
}

class ServiceBinder {
    @JvmField
    val pendingRequests = HashMap<String?, Any?>()

    companion object {
        /** Hands the intent to the service (none here: the task completes with no result). */
        @JvmStatic
        fun bind(context: Context, intent: Intent): Task<Any?> = Tasks.forResult(null)
    }
}
