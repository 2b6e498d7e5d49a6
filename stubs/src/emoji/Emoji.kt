// Stand-ins for AndroidX emoji2's font loading internals (renamed): the loader of the emoji font and its state.
package emoji

import java.util.concurrent.Executor

/** Where and on what the emoji font loads. */
open class EmojiLoaderState {
    @JvmField
    val lock = Any()
    @JvmField
    var executor: Executor? = null
}

/** Loads the emoji font and reports to the handler. */
fun interface EmojiLoader {
    fun load(handler: EmojiLoadResultHandler)
}

/** Hands the loader's outcome to the app's callback. */
class EmojiLoadResultHandler(@JvmField val callback: Any?, @JvmField val executor: Executor)
