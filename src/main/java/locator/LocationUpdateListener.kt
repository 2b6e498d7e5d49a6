package locator

import android.location.Location
import app.geo.LocationObserver

/** Told of the device's position by the location tracker (app.geo.LocationCallbackAdapter). */
interface LocationUpdateListener : LocationObserver {
    fun onLocation(location: Location)

    override fun onLocationChanged(location: Location) {
        onLocation(location)
    }
}
