// Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view).
package app.images;

import com.bumptech.glide.request.RequestOptions;

/** Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view). */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions defaultOptions() {
        return RequestOptions.fitCenterTransform();
    }
}
