// Stand-in for the Maps SDK's map (the map delegate of Play services, which this device lacks): it keeps the camera and the camera idle listener; a camera move moves the camera, and a drag moves it and tells the listener that the camera stopped; a marker added is answered with a marker.
package mapstandin;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import mapcamera.CameraIdleCallback;
import maplisteners.ListenerBinder;
import wrapping.WrappedObject;

/**
 * The map as the map session (SessionHandler) calls it, by the map delegate's transaction codes:
 * 1 reads the camera, 5 moves it, 11 adds a marker, 99 sets the camera idle listener. It draws nothing.
 */
public final class StandInMap extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private Object idleListener;

    /** The user drags the map until the point lies under its centre, and lets go. */
    public void drag(LatLng target) {
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        if (idleListener instanceof CameraIdleCallback) {
            ((CameraIdleCallback) idleListener).onCameraIdle();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeInt(1);
                camera.writeToParcel(reply, 0);
                return true;
            case 5:
                // A camera move (StandInMapFragment makes them): the camera goes to the place that it names.
                Object place = ObjectWrapper.unwrap(((CameraUpdate) ((WrappedObject) data.readStrongBinder()).value).zza());
                LatLng target = place instanceof LatLngBounds ? ((LatLngBounds) place).getCenter() : place instanceof LatLng ? (LatLng) place : camera.target;
                camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                return true;
            case 11:
                // The stand-in marker (markers.MapMarker) keeps what the screen sets.
                reply.writeNoException();
                reply.writeStrongBinder(new Binder());
                return true;
            case 99:
                idleListener = ((ListenerBinder) data.readStrongBinder()).listener;
                return true;
            default:
                return false;
        }
    }
}
