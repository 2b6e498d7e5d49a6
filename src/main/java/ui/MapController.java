package ui;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

/** The map of a screen, once it is ready: moves its camera to what the screen shows. */
public final class MapController {
    public final GoogleMap map;

    public MapController(GoogleMap map) {
        this.map = map;
    }

    public void sendMarkerOptions(CameraUpdate update) {
        map.animateCamera(update);
    }

    @androidx.annotation.NonNull
    public com.google.android.gms.maps.model.CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }
}
