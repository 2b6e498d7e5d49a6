// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): marks the settings cache stale when the provider's values change.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public class a1_2 extends ContentObserver {
    public final int a;

    public a1_2(int kind, android.os.Handler handler) {
        super(handler);
        this.a = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        b1_2.d.set(true);
    }
}
