package app.lambda

import android.text.TextWatcher
import android.widget.TextView

/** Run when a text view's changes stop being watched: takes the watcher off the view. */
class WatcherLambda(private val kind: Int, private val target: Any?, private val watcher: Any?) : () -> Unit {
    override fun invoke() {
        (target as TextView).removeTextChangedListener(watcher as TextWatcher)
    }
}
