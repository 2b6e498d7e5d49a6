// Stand-in for a reactive library's disposable helper (renamed internal).
package disposables

import emitters.ResultEmitter

object DisposableUtils {
    @JvmStatic
    fun dispose(emitter: ResultEmitter) = emitter.dispose()
}
