/*
 * When the companion object is first initialized, it tries to build an asynchronous Handler on the
 * main looper through reflection and passes it to MainHandlerWrapper.
 */
package app.ui.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {

        @JvmField
        val zero: Int = 0
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // A failure while creating the main-thread handler is ignored.
            try {
                MainHandlerWrapper(
                    createAsyncHandler(Looper.getMainLooper())
                )
            } catch (throwable: Throwable) {
            }
        }

        @JvmStatic
        fun createAsyncHandler(mainLooper: Looper): Handler {
            // Handler.createAsync(Looper) is looked up by name and parameter type; on platforms
            // lacking it, getDeclaredMethod throws NoSuchMethodException.
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            // The receiver is null because createAsync is a static method.
            val result = createAsync.invoke(null, mainLooper)
            return result as Handler
        }
    }
}
