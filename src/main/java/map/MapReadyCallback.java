package map;

import app.map.MapReadyListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.places.PlacesActivity;

import ui.MapController;

/**
 * The map ready callback of the address (kind 1), order type (kind 2) and places (kind 3) screens;
 * host is the screen. The places screen moves its camera on the Maps SDK's map itself; the other
 * two draw through the map session (SessionHandler), which the Maps SDK does not hand out.
 */
public final class MapReadyCallback implements MapReadyListener, OnMapReadyCallback {
    public final Object host;
    public final int kind;

    public MapReadyCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (kind == 3) {
            ((PlacesActivity) host).map = new MapController(map);
        }
    }
}
