// Stand-in for the Maps SDK's marker options under their obfuscated names (position a, title b, icon d, anchor e/f), as the map session takes them.
package V4;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import markers.MarkerSpec;

public class c_2 extends MarkerSpec {
    public LatLng a;
    public String b;
    public BitmapDescriptor d;
    public float e = 0.5f;
    public float f = 1.0f;
}
