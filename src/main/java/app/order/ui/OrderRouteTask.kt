package app.order.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import map.MapMarkerOptions

/**
 * The order details map's route (kind 0): the old pins are removed, the store (from) and the
 * customer (to) get a pin each, and the camera fits both. Nothing is drawn before the map is ready.
 */
class OrderRouteTask(
    val fragment: OrderFragment,
    val from: LatLng?,
    val activity: BaseActivity,
    val to: LatLng?,
    val kind: Int
) : Runnable {
    override fun run() {
        val map = fragment.locationHelper ?: return
        fragment.bottomSheetA?.remove()
        fragment.bottomSheetB?.remove()
        val bounds = LatLngBounds.Builder()
        if (from != null) {
            fragment.bottomSheetA = map.getMarkerDelegate(MapMarkerOptions().apply { position = from })
            bounds.include(from)
        }
        if (to != null) {
            fragment.bottomSheetB = map.getMarkerDelegate(MapMarkerOptions().apply { position = to })
            bounds.include(to)
        }
        if (from != null || to != null) {
            map.sendMarkerOptions(CameraUpdateFactory.newLatLngBounds(bounds.build(), 120))
        }
    }
}
