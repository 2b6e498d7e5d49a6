/*
 * Immutable record of a cached response with its timestamp, cache flags, two doubles and a count;
 * object references are stored as passed, so their contents stay shared with the caller.
 */
package app.model;

import app.ipc.CacheRequest;

public final class CachedResult {
    public final long timestamp;
    public final CacheRequest response;
    public final CacheFlags flags;
    public final double scale;
    public final double offset;
    public final int count;

    public CachedResult(long timestamp, CacheRequest response, CacheFlags flags, double scale, double offset, int count) {
        this.timestamp = timestamp;
        this.response = response;
        this.flags = flags;
        this.scale = scale;
        this.offset = offset;
        this.count = count;
    }
}
