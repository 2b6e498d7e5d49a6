// Adapter: Glide's load failure (GlideException) under the app's name, the Glide exception as its cause.
package app.favorites.util;

import com.bumptech.glide.load.engine.GlideException;

public class ImageLoadException extends Exception {
    public ImageLoadException(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
