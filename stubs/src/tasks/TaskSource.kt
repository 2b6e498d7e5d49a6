// Stand-ins for Play services' task completion source and continuation (obfuscated).
package tasks

import com.google.android.gms.tasks.Task

interface TaskSource {
    fun setResult(result: Any?)
}

interface TaskContinuation {
    fun then(ignored: Any?): Task<*>
}
