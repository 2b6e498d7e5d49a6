package app.map

import app.cart4.SessionHandler

/**
 * Told when a map has loaded: with the map's session (the order details map), or without it (the
 * order type map, which reaches its map through its fragment). Each listener overrides the form it
 * takes.
 */
interface MapReadyListener {
    fun onMapReady(locationLibrary: SessionHandler?) {
        onMapReady()
    }

    fun onMapReady() {
    }
}
