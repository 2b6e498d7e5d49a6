// Stand-ins for Material's snackbar manager internals (obfuscated; the library keeps them package-private): a shown snackbar's record, its callback and the main-thread handler.
package snackbar

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** A snackbar's callback; target is the snackbar it shows or dismisses. */
class SnackbarCallback(@JvmField val target: Any?)

/** A queued or shown snackbar: its callback, its duration and whether its timeout is paused. */
class SnackbarRecord(callback: SnackbarCallback, @JvmField val duration: Int) {
    @JvmField val callback: WeakReference<SnackbarCallback> = WeakReference(callback)
    @JvmField var paused: Boolean = false
}

/** The handler that shows and hides snackbars on the main thread. */
object SnackbarHost {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
