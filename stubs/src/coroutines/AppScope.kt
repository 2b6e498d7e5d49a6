// Adapter: the application-wide coroutine scope (kotlinx.coroutines, main dispatcher, supervised).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @JvmStatic
    val instance: CoroutineScope
        get() = this
}
