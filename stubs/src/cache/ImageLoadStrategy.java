// Adapter: Glide's disk cache strategies under the name that the image loads use.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Adapter: Glide's disk cache strategies under the name that the image loads use. */
public final class ImageLoadStrategy {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    private ImageLoadStrategy() {
    }
}
