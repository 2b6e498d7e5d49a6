/*
 * When the session is ready, stores its handler on the fragment and asks its UI settings to sync,
 * start and refresh. It then sets the default locale to Arabic or English and registers two
 * fragment session listeners, with modes 0 and 1.
 */
package app.order.ui

import app.cart.LocaleManager
import app.cart4.SessionHandler
import app.session.SessionReadyCallback
import com.ixravel.order.views.OrderTypeFragment
import java.util.Locale

class OrderPresenterCallback(private val fragment: OrderTypeFragment) : SessionReadyCallback {

    override fun onSessionReady(handler: SessionHandler) {
        fragment.sessionHandler = handler
        handler.uiSettings?.requestSync()
        fragment.sessionHandler?.uiSettings?.requestStart()
        fragment.sessionHandler?.uiSettings?.requestRefresh()
        // Any language other than ar falls back to en.
        val lang = if (LocaleManager.getInstance().language != "ar") "en" else "ar"
        Locale(lang).also {
            Locale.setDefault(it)
            fragment.resources.configuration.setLocale(it)
        }
        fragment.sessionHandler?.sendCallbackFortyTwo(OrderTypeSessionListener(fragment, 0))

        fragment.sessionHandler?.sendCallbackThirty(OrderTypeSessionListener(fragment, 1))
    }

}
