// Adapter: Glide's request options (com.bumptech.glide.request.RequestOptions) under the name the code uses, with the app's option sets.
package images;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageCallback extends RequestOptions {
    private static final ImageCallback SHARED = new ImageCallback();

    /** The options of images loaded ahead of use (e.g. the concept's logo at start). */
    public static ImageCallback getInstance() {
        return SHARED;
    }

    /** Images shown whole in their view, cached in full. */
    public static RequestOptions defaultOptions() {
        return new ImageCallback().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Small icons (ingredients, modifiers), centred in their square. */
    public static RequestOptions iconOptions() {
        return new ImageCallback().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Category pictures, filling their tile. */
    public static RequestOptions categoryOptions() {
        return new ImageCallback().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Store and branch pictures, filling their view. */
    public static RequestOptions requestOptions() {
        return new ImageCallback().centerCrop();
    }

    /** These options at a fixed size in pixels. */
    public RequestOptions resize(int width, int height) {
        return override(width, height);
    }
}
