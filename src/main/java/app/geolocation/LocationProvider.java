package app.geolocation;

/** A source of the device's location updates, started and stopped by the screen that listens. */
public interface LocationProvider {
    void start();

    void stop();
}
