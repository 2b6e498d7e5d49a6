// Adapter: Glide's disk cache strategies under the name that the image loads use.
package app.favorites.util;

/** Adapter: Glide's disk cache strategies under the name that the image loads use. */
public final class DiskCacheStrategy {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy b = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy IMAGE_CACHE = b;
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy DEFAULT_STRATEGY = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;

    private DiskCacheStrategy() {
    }
}
