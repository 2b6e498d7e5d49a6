/*
 * Registers itself as a platform LocationListener on each enabled provider and passes every fix on
 * to listener. The started flag pairs start with stop, so updates are requested once and removed
 * only after they were requested. start does nothing without fine location permission. The newest
 * last-known fix is replayed so the listener gets a position without waiting for a live update.
 */
package app.geo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Follows the device's position through the platform's location service, once the location
 * permission is granted: start() asks for updates from each enabled provider (the last known
 * position first), stop() ends them. Each position goes to listener.
 */
public class LocationCallbackAdapter implements LocationListener {
    public LocationObserver listener;
    protected final Context context;
    private boolean started;

    public LocationCallbackAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Only fine location is checked; a coarse-only grant leaves updates off.
        if (started || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // started stays false here, so a later start can try again.
        if (manager == null) {
            return;
        }
        started = true;
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest timestamp across all the providers.
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
            // At most one update a minute per provider, with no minimum distance, delivered on the
            // main thread.
            manager.requestLocationUpdates(provider, 60000L, 0f, this, Looper.getMainLooper());
        }
        if (last != null) {
            Location known = last;
            // Posted rather than called so the listener hears the cached fix after start returns,
            // on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> onLocationChanged(known));
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * A provider enabled after start isn't requested until stop and start run again.
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
