package app.geo;

import android.location.Location;

/** Told of each new position of the device. */
public interface LocationObserver {
    void onLocationChanged(Location location);
}
