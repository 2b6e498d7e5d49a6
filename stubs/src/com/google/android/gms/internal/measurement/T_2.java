// Stand-in for the analytics SDK's deferred registration (internal): registers the listener adapter once the service is there.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class T_2 implements Runnable {
    public final g0_2 manager;
    public final c0_2 adapter;
    public final int kind;

    public T_2(g0_2 manager, c0_2 adapter, int kind) {
        this.manager = manager;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.f == null) {
            return;
        }
        try {
            manager.f.registerOnMeasurementEventListener(adapter);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
