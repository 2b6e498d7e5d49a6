// Adapter: the Maps SDK's LatLngBounds.Builder under the name the order details use.
package app.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapBoundsBuilder {
    private final LatLngBounds.Builder builder = LatLngBounds.builder();

    public MapBoundsBuilder include(LatLng point) {
        builder.include(point);
        return this;
    }

    public LatLngBounds build() {
        return builder.build();
    }
}
