/*
 * When the map is ready, stores its handler on the order screen, disables the map toolbar, zoom
 * controls and compass, sets the locale, and installs an OrderPermissionListener as the map
 * fragment's touch overlay.
 */
package app.menu.actions

import app.cart.LocaleManager
import app.cart4.SessionHandler
import app.map.MapReadyListener
import com.ixravel.history.views.OrderFragment
import com.ixravel.history.views.OrderSupportMapFragment
import java.util.Locale

internal class MapReadyCallback(
    private val fragment: OrderFragment,
    private val mapFragment: OrderSupportMapFragment
) : MapReadyListener {
    override fun onMapReady(locationLibrary: SessionHandler?) {
        fragment.locationHelper = locationLibrary
        // Throws if locationLibrary is null.
        fragment.locationHelper!!.uiSettings.disableMapToolbar()
        fragment.locationHelper!!.uiSettings.disableZoomControls()
        fragment.locationHelper!!.uiSettings.disableCompass()
        // Only Arabic is kept; any other language, such as "fr", falls back to "en".
        val language = if (LocaleManager.getInstance()!!.getLanguage() == "ar") {
            "ar"
        } else {
            "en"
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = fragment.requireActivity().baseContext.resources.configuration
        config.setLocale(locale)
        val touchListener = OrderPermissionListener(fragment)
        mapFragment.touchOverlay = touchListener
    }
}
