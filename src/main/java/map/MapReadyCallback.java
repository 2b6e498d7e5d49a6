package map;

import app.callback.TaggedCallbackAdapter;
import app.cart4.SessionHandler;
import app.map.MapReadyListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.places.PlacesActivity;

import mapholder.MapHolder;

import ui.MapController;

/**
 * The map ready callback of the address (kind 1), order type (kind 2) and places (kind 3) screens;
 * host is the screen. The places screen moves its camera on the Maps SDK's map itself; the other
 * two draw through the map session (SessionHandler), which they keep (the order type screen's
 * branch markers are drawn on it). Where the address screen's camera stops the point under the pin
 * is looked up (TaggedCallbackAdapter kind 12).
 */
public final class MapReadyCallback implements MapReadyListener, OnMapReadyCallback {
    public final Object host;
    public final int kind;

    public MapReadyCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onMapReady(SessionHandler map) {
        if (kind == 1) {
            AddressActivity activity = (AddressActivity) host;
            activity.map = map;
            map.sendCallbackNinetyNine(new TaggedCallbackAdapter(new MapHolder(activity), 12));
        } else if (kind == 2) {
            ((OrderTypeActivity) host).mapController = map;
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (kind == 3) {
            ((PlacesActivity) host).map = new MapController(map);
        }
    }
}
