package coroutinetasks

import app.pdfviewer.RenderSuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's credential coroutine, launched in its lifecycle scope: runs the [RenderSuspendLambda]
 * branch [kind] with the screen and the request.
 */
class CredentialCoroutines(private val target: Any?, private val request: Any?, private val value: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RenderSuspendLambda(kind, 0, target, request).invokeSuspend()
    }
}
