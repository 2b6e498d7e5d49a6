// Stand-in for a Play services remote service's proxy (internal).
package remote;

import android.os.IBinder;

public class MapRemoteStub extends MapRemoteProxy {
    public MapRemoteStub(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
