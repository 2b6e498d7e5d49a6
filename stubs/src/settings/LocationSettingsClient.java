// Adapter: Play services' settings client (LocationServices.getSettingsClient) as the address and places screens call it, with their SettingsCheckRequest.
package settings;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public final class LocationSettingsClient {
    private final SettingsClient client;

    private LocationSettingsClient(Activity activity) {
        this.client = LocationServices.getSettingsClient(activity);
    }

    public static LocationSettingsClient getClient(Activity activity) {
        return new LocationSettingsClient(activity);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(SettingsCheckRequest request) {
        return client.checkLocationSettings(request.request);
    }
}
