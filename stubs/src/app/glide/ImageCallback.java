// Adapter: Glide's request options (com.bumptech.glide.request.RequestOptions) under the name the reward rows use.
package app.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageCallback extends RequestOptions {
    /** Reward pictures, filling their tile. */
    public static RequestOptions requestOptions() {
        return new ImageCallback().centerCrop();
    }

    /** Pictures shown whole in their view, cached in full. */
    public static RequestOptions defaultOptions() {
        return new ImageCallback().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
