// Stand-in for a Play services remote service's proxy (internal).
package remote;

import android.os.IBinder;

public class MapRemoteInterface extends MapRemoteProxy {
    public MapRemoteInterface(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
