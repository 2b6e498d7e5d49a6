// Adapter: Glide's default disk cache strategy under the name that the cart's reward rows use.
package app.favorites.util;

public final class CacheStrategy {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy DEFAULT = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
