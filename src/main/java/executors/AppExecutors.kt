/*
 * Hands out one lazily created, process-wide instance. Its three background getters all return the
 * same single-thread executor, so disk and other background work runs one task at a time, in
 * submission order. getMainThread posts each task to the main looper.
 */
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's background executor and its main-thread executor. */
class AppExecutors private constructor() {
    private val background: Executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    private val main = Executor { handler.post(it) }

    fun getExecutor(): Executor = background

    fun diskIO(): Executor = background

    fun background(): Executor = background

    fun getMainThread(): Executor = main

    companion object {
        @Volatile
        private var instance: AppExecutors? = null

        @JvmStatic
        fun getInstance(): AppExecutors =
            instance ?: synchronized(this) { instance ?: AppExecutors().also { instance = it } }
    }
}
