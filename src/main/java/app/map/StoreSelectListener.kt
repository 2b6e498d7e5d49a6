package app.map

import app.map.model.MapMarker

/** Told when a store marker on a map is tapped. */
interface StoreSelectListener {
    fun onStoreSelected(marker: MapMarker)
}
