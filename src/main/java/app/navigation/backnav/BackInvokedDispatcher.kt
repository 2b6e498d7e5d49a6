/*
 * Forwards a system back-invoked event to the held callback. Depending on kind, the callback is
 * treated as a BackNavigationHandler, a no-argument function whose result is discarded, a
 * BackPressDelegate, or otherwise a Runnable.
 */
package app.navigation.backnav

import android.window.OnBackInvokedCallback
import androidx.activity.OnBackPressedDispatcher as BackPressDelegate

class BackInvokedDispatcher(@JvmField val callback: Any?, @JvmField val kind: Int) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            0 -> (callback as BackNavigationHandler).handleBackInvoked()
            1 -> (callback as Function0<*>).invoke()
            2 -> (callback as BackPressDelegate).onBackPressed()
            else -> (callback as Runnable).run()
        }
    }
}
