// Stand-in for a task library's continuation under its renamed name: the next step after a task succeeds.
package listener

import com.google.android.gms.tasks.Task

interface TaskListener {
    fun then(ignored: Void?): Task<Boolean>
}
