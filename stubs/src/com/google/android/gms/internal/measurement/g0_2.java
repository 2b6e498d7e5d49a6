// Stand-in for the analytics SDK's event listener registry (internal): the registered listeners and the service they are handed to.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    /** The measurement service that takes listeners (absent until it is bound). */
    public interface Service {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }

    public final List c = new ArrayList();
    public Service f;

    /** Runs a task on the registry's own thread (here: at once). */
    public void b(Runnable task) {
        task.run();
    }
}
