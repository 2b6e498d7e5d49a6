package tracking;

import android.content.Context;

import app.geolocation.LocationProvider;

/** The device's position for the addresses and map screens' presenters, as a location provider that they start and stop. */
public class LocationCallbackAdapter extends location.LocationCallbackAdapter implements LocationProvider {
    public LocationCallbackAdapter(Context context) {
        super(context);
    }
}
