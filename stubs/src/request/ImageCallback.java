// Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view).
package request;

import com.bumptech.glide.request.RequestOptions;

/** Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view). */
public final class ImageCallback {
    private ImageCallback() {
    }

    public static RequestOptions createOptions() {
        return RequestOptions.fitCenterTransform();
    }
}
