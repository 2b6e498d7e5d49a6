// Stand-in for the location services' settings state (Google Play services, not served here): whether location is usable.
package availability;

public final class LocationSettingsAvailability {
    public final boolean usable;

    public LocationSettingsAvailability(boolean usable) {
        this.usable = usable;
    }
}
