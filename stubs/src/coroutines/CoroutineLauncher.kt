// Adapter: kotlinx.coroutines' launch and runBlocking under the names the code calls, for blocks
// that are suspend lambdas or objects with one suspending method (invokeSuspend, invoke, run, execute).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineLauncher {
    private val names = listOf("invokeSuspend", "invoke", "run", "execute")

    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlock(block: Any, scope: CoroutineScope): Any? {
        if (block is Function2<*, *, *>) {
            return (block as suspend CoroutineScope.() -> Any?).invoke(scope)
        }
        val method = block.javaClass.methods.firstOrNull {
            it.name in names && it.parameterTypes.size == 1 && it.parameterTypes[0] == Continuation::class.java
        } ?: throw IllegalArgumentException("No suspending method on " + block.javaClass.name)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            try {
                method.invoke(block, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    /**
     * The mask argument is ignored, unlike in kotlinx.coroutines' launch with default arguments,
     * where its bits choose which arguments take their defaults; a null start becomes DEFAULT and
     * a non-context value becomes EmptyCoroutineContext.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, start: CoroutineStart?, block: Any, mask: Int): Job {
        val coroutineContext = context as? CoroutineContext ?: EmptyCoroutineContext
        return scope.launch(coroutineContext, start ?: CoroutineStart.DEFAULT) {
            runBlock(block, this)
        }
    }

    @JvmStatic
    fun runBlocking(context: Any?, block: Any): Any? {
        return kotlinx.coroutines.runBlocking(context as? CoroutineContext ?: EmptyCoroutineContext) {
            runBlock(block, this)
        }
    }

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): CancellationException {
        val exception = CancellationException(message)
        exception.initCause(cause)
        return exception
    }
}
