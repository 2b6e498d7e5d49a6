// Stand-in for the Maps SDK's service proxy (internal).
package maps;

import android.os.IBinder;

public class MapServiceProxy extends remote.MapRemoteProxy {
    public MapServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
