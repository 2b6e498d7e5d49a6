// Stand-in for the analytics SDK's listener adapter (internal): hands the service's events to an app listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import measurement.MeasurementEventListener;

public class c0_2 {
    public final MeasurementEventListener listener;

    public c0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
