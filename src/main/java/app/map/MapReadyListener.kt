package app.map

import app.cart4.SessionHandler

/** Told when a screen's map is ready; the map comes with the call or is already held by the screen. */
interface MapReadyListener {
    fun onMapReady(map: SessionHandler?) {
        onMapReady()
    }

    fun onMapReady() {}
}
