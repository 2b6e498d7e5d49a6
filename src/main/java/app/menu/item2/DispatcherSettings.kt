package app.menu.item2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the combo screen's steps run: loading on the IO threads, work on the default ones. */
class DispatcherSettings {
    /** Where a step shows the choices loaded before (the combo sheet's views), made when first asked for. */
    val lazyService: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }

    fun defaultService(): CoroutineDispatcher = Dispatchers.Default

    fun background(): CoroutineDispatcher = Dispatchers.IO

    /** Where the add steps run. */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    /** Where the item's steps are prepared after loading. */
    val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.Default

    /** Where the loaded steps are shown. */
    val mainContext: CoroutineDispatcher
        get() = Dispatchers.Main
}
