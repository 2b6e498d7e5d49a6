// Stand-in for Play services' remote cancellation token proxy (internal).
package common;

import android.os.IBinder;

public class CancelRemote extends remote.MapRemoteProxy implements CancelHandle {
    public CancelRemote(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
