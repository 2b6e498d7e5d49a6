package coroutinetasks

import app.pdfviewer.CoroutineAction
import kotlinx.coroutines.CoroutineScope

/** A screen's coroutine, launched in its lifecycle scope: runs the [CoroutineAction] branch [kind] on [target]. */
class FragmentCoroutines(private val target: Any?, private val value: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineAction(target, value as Int?, kind).run()
    }
}
