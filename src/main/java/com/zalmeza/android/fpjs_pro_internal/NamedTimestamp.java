/*
 * Immutable pairing of a name with a long timestamp, plus a static value fetched from a_2.b and
 * cached between refreshes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NamedTimestamp {
    public static int currentIndex;
    public static int rateIndex = 1;
    public static int sampleCounter;
    public static int versionCache;
    public final String name;
    public final long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    /**
     * Refetches only when the sample count is a multiple of 6644965, the first call included.
     */
    public static int cachedVersion() {
        int count = sampleCounter;
        int phase = count % 6644965;
        sampleCounter = count + 1;
        if (phase != 0) {
            return versionCache;
        }
        return versionCache = androidx.compose.ui.semantics.a_2.b(295219395);
    }
}
