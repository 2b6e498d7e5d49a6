// Adapter for Glide, handing on to the served library.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

/** Adapter: Glide's request manager, load(...) as l and as(...) as j. */
public final class RequestManagerAdapter {
    private final RequestManager manager;

    RequestManagerAdapter(RequestManager manager) {
        this.manager = manager;
    }

    public h_2<Drawable> l(Object model) {
        return new h_2<>(manager.load(model));
    }

    public <T> h_2<T> j(Class<T> type) {
        return new h_2<>(manager.as(type));
    }
}
