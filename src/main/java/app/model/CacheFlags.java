/*
 * Immutable pair of flags: whether to use the cache and whether to ignore expiration.
 */
package app.model;

public final class CacheFlags {
    public final boolean useCache;
    public final boolean ignoreExpiration;

    public CacheFlags(boolean useCache, boolean ignoreExpiration) {
        this.useCache = useCache;
        this.ignoreExpiration = ignoreExpiration;
    }
}
