package location;

import android.content.Context;
import android.location.Location;

import app.geo.LocationObserver;

/** The device's position for a screen's presenter (presenter, when it takes positions) as well as for listener. */
public class LocationCallbackAdapter extends app.geo.LocationCallbackAdapter {
    public Object presenter;

    public LocationCallbackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        if (presenter instanceof LocationObserver && presenter != listener) {
            ((LocationObserver) presenter).onLocationChanged(location);
        }
    }
}
