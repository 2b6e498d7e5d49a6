package Nd

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Adapter: kotlinx.coroutines' launch under its obfuscated name (the block may be an object with one suspending method). */
object H_2 {
    @JvmStatic
    fun y(scope: CoroutineScope, context: Any?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}
