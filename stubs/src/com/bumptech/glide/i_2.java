// Adapter for Glide, handing on to the served library.
package com.bumptech.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Adapter: the obfuscated name of Glide's request option constants (l decodes a bitmap, m downloads only). */
public final class i_2 {
    public static final RequestOptions l = RequestOptions.decodeTypeOf(Bitmap.class);
    public static final RequestOptions m = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);

    /** A request manager's lifecycle registration (c), which g unregisters. */
    public final Registration c = new Registration();

    public static final class Registration {
        public boolean registered = true;

        public void g(i_2 manager) {
            registered = false;
        }
    }
}
