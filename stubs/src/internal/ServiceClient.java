// Stand-in for a client bound to a Google Play services service (Play services are not on this device): it never
// connects, so it has no service interface.
package internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.TaskClient;
import settings.ClientSettings;

public abstract class ServiceClient implements TaskClient {
    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int clientId, ClientSettings settings, Object callbacks, Object listener, int flags) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract com.google.android.gms.common.Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected to " + getServiceDescriptor());
        }
        return service;
    }
}
