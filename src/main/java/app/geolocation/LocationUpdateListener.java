package app.geolocation;

import android.location.Location;

/** Hears of the device's location as it changes. */
public interface LocationUpdateListener {
    void onLocationUpdate(Location location);
}
