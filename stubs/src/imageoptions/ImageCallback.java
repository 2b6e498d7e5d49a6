// Adapter: Glide's request options (com.bumptech.glide.request.RequestOptions) under the name the loyalty and car screens use.
package imageoptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageCallback {
    /** The loyalty tier's card picture, filling its view. */
    public static RequestOptions createOptions() {
        return new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Round pictures (car makers). */
    public static RequestOptions circleCrop() {
        return RequestOptions.circleCropTransform();
    }

    /** Options for a picture of a fixed size in pixels. */
    public RequestOptions resize(int width, int height) {
        return new RequestOptions().override(width, height);
    }
}
