// Stand-in for the Maps SDK's bitmap descriptor factory (Play services, which makes the markers' pictures, is not on this device): a descriptor holds its picture's source.
package mapstandin;

import android.graphics.Bitmap;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.model.PinConfig;

/** What BitmapDescriptorFactory hands on to once the map fragment has started the Maps SDK. */
public final class StandInBitmapDescriptors implements zzk {
    public IObjectWrapper zzd() { return ObjectWrapper.wrap("default"); }
    public IObjectWrapper zze(float hue) { return ObjectWrapper.wrap(hue); }
    public IObjectWrapper zzf(String asset) { return ObjectWrapper.wrap(asset); }
    public IObjectWrapper zzg(Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
    public IObjectWrapper zzh(String file) { return ObjectWrapper.wrap(file); }
    public IObjectWrapper zzi(String path) { return ObjectWrapper.wrap(path); }
    public IObjectWrapper zzj(PinConfig pin) { return ObjectWrapper.wrap(pin); }
    public IObjectWrapper zzk(int resource) { return ObjectWrapper.wrap(resource); }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
