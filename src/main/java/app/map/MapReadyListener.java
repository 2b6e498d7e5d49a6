package app.map;

import app.cart4.SessionHandler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Told when a map has loaded: with the map's session (the order details and tracking maps), or
 * without it (the order type map, which reaches its map through its fragment). Each listener
 * overrides the form it takes. Handed to the Maps SDK it gets the SDK's map, which is not a map
 * session: the screens' drawing goes through SessionHandler, so that form does nothing here.
 */
public interface MapReadyListener extends OnMapReadyCallback {
    default void onMapReady(SessionHandler locationLibrary) {
        onMapReady();
    }

    default void onMapReady() {
    }

    @Override
    default void onMapReady(GoogleMap map) {
    }
}
