// Adapter: Glide's disk cache strategies under the name that the image loads use.
package app.favorites.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Adapter: Glide's disk cache strategies under the name that the image loads use. */
public final class p_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy e = DiskCacheStrategy.AUTOMATIC;
    private p_2() {
    }
}
