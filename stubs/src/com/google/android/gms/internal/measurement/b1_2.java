// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): the shared cache of Google services settings read from their content provider.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    private b1_2() {
    }
}
