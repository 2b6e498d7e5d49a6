/*
 * Turns a text view's edits into a flow: each collection registers its own watcher, which sends
 * the finished text after every edit, and the debounce lets through only the last text of a burst
 * of edits.
 */
package textchanges

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration

/** The view's text after each change, once no further change came for [debounce]. */
@OptIn(FlowPreview::class)
fun TextView.textChangesFlow(debounce: Duration): Flow<CharSequence> = callbackFlow<CharSequence> {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // The watcher stays on the view only while the flow is collected; cancelling the collection
    // removes it.
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(debounce)
