// Stand-in for the Maps SDK's map fragment (Play services, which draws the map, is not on this device): its view is blank, the map it hands out is the stand-in map, it starts the stand-in bitmap descriptor factory, and it makes the SDK's camera moves (each the place it names).
package mapstandin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

import java.lang.reflect.Proxy;

import app.cart4.SessionHandler;
import app.map.MapReadyListener;
import mapdelegates.MapDelegateProxy;

public class StandInMapFragment extends SupportMapFragment {
    public final StandInMap map = new StandInMap();

    /** As the Maps SDK starts with its map fragment: marker pictures can be made from then on. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitmapDescriptorFactory.zza(new StandInBitmapDescriptors());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Once the map is ready (on the main thread, after the call), a listener that takes the map session gets it. */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback instanceof MapReadyListener) {
            loadMap((MapReadyListener) callback);
        }
    }

    /**
     * The map session goes to the listener once the map is ready (on the main thread, after the
     * call). The Maps SDK's camera moves, which Play services makes, are made here too: each wraps
     * the place or step that it names, and the stand-in map draws none of them.
     */
    public void loadMap(MapReadyListener listener) {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(args == null ? method.getName() : args[0])));
        new Handler(Looper.getMainLooper()).post(() -> listener.onMapReady(new SessionHandler(new MapDelegateProxy(map))));
    }
}
