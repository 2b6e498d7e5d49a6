// Stand-ins for Play services' task listeners and source (obfuscated).
package tasks

import com.google.android.gms.tasks.Task

interface CancelListener {
    fun onCanceled()
}

interface CompleteListener {
    fun onComplete(task: Task<*>)
}

interface SuccessListener {
    fun onSuccess(result: Any?)
}

interface ResultSource {
    fun setResult(result: Any?)
}
typealias TaskCompleteListener = CompleteListener
