// Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view).
package imagerequest;

import com.bumptech.glide.request.RequestOptions;

/** Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view). */
public final class ImageCallback {
    private ImageCallback() {
    }

    public static RequestOptions menuItemImageOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions defaultOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions categoryImageOptions() {
        return RequestOptions.fitCenterTransform();
    }
}
