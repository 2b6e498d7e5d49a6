// Adapter for Glide, handing on to the served library.
package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** Adapter: Glide's request manager retriever, its get(...) under the obfuscated names d, e, f and g. */
public final class RetrieverAdapter {
    private final Context context;

    RetrieverAdapter(Context context) {
        this.context = context;
    }

    public RequestManagerAdapter d(Activity activity) {
        return new RequestManagerAdapter(Glide.with(activity));
    }

    public RequestManagerAdapter e(Context context) {
        return new RequestManagerAdapter(Glide.with(context));
    }

    public RequestManagerAdapter f(Fragment fragment) {
        return new RequestManagerAdapter(Glide.with(fragment));
    }

    public RequestManagerAdapter f(Dialog dialog) {
        return new RequestManagerAdapter(Glide.with(dialog.getContext()));
    }

    public RequestManagerAdapter g(Activity activity) {
        return new RequestManagerAdapter(Glide.with(activity));
    }
}
