// Adapter for Glide, handing on to the served library.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import loading.LoadFuture;

/**
 * Adapter: the obfuscated name of Glide's request builder, with its methods under their obfuscated
 * names; y is the model to load and B says it is set (as F, submit, reads them).
 */
@SuppressWarnings("unchecked")
public final class h_2<T> {
    private RequestBuilder<T> builder;
    public Object y;
    public boolean B;

    public h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** Skips the memory cache. */
    public h_2<T> s(boolean skip) {
        builder = builder.skipMemoryCache(skip);
        return this;
    }

    /** The disk cache strategy (a Glide strategy; anything else keeps the default). */
    public h_2<T> e(Object strategy) {
        if (strategy instanceof DiskCacheStrategy) {
            builder = builder.diskCacheStrategy((DiskCacheStrategy) strategy);
        }
        return this;
    }

    /** Applies the options. */
    public h_2<T> a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** The request's listener. */
    public h_2<T> E(RequestListener<T> listener) {
        builder = builder.listener(listener);
        return this;
    }

    /** Loads into the view. */
    public void C(ImageView view) {
        builder.into(view);
    }

    /** Starts the load of the model (y, when set) and hands back its future. */
    public LoadFuture<T> F() {
        RequestBuilder<T> request = B ? builder.load(y) : builder;
        return new LoadFuture<>(request.submit());
    }
}
