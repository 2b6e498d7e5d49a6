// Stand-in for the Maps SDK's marker options as the address and tracking screens fill them, for the map session (SessionHandler).
package map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import markers.MarkerSpec;

public class MapMarkerOptions extends MarkerSpec {
    public LatLng position;
    public BitmapDescriptor icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
}
