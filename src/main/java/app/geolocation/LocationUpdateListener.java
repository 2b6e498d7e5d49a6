package app.geolocation;

import android.location.Location;

import app.geo.LocationObserver;

/** Hears of the device's location as it changes. */
public interface LocationUpdateListener extends LocationObserver {
    void onLocationUpdate(Location location);

    @Override
    default void onLocationChanged(Location location) {
        onLocationUpdate(location);
    }
}
