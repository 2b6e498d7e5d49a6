// Stand-in for the location services' settings listener (Google Play services, not served here).
package location;

import availability.LocationSettingsAvailability;

public interface LocationSettingsCallback {
    void onLocationSettingsChange(LocationSettingsAvailability availability);
}
