// Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view).
package imaging;

import com.bumptech.glide.request.RequestOptions;

/** Adapter: the Glide request options of the app's image loads (the image fitted or cropped to its view). */
public final class ImageCallback {
    private ImageCallback() {
    }

    public static RequestOptions defaultOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions searchOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions requestOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions recentOptions() {
        return RequestOptions.fitCenterTransform();
    }

    public static RequestOptions cropOptions() {
        return RequestOptions.centerCropTransform();
    }
}
