package app.order.ui

import app.map.model.MapMarker
import com.ixravel.order.views.OrderTypeFragment
import maplisteners.MapReadyCallback
import maplisteners.MarkerTapListener

/**
 * The order type map's listeners: kind 0 is told that the map has loaded, kind 1 that a store marker
 * was tapped; both hand on to OrderTypeCallbacks.
 */
class OrderTypeSessionListener(private val fragment: OrderTypeFragment, private val kind: Int) : MapReadyCallback, MarkerTapListener {
    fun onMapLoaded() {
        if (kind == 0) {
            OrderTypeCallbacks(fragment, 0).onMapReady()
        }
    }

    fun onMarkerClick(marker: MapMarker): Boolean {
        if (kind != 1) return false
        OrderTypeCallbacks(fragment, 0).onStoreSelected(marker)
        return true
    }
}
