package app.map.model

import com.google.android.gms.maps.model.Marker

/** A store marker of the order type map as a tap reports it; its tag is the store's list index as text. */
class MapMarker(@JvmField val marker: Marker) {
    val tag: String?
        get() = marker.tag as? String
}
