// Adapter: the obfuscated name of Glide (com.bumptech.glide.Glide) and its request chain, handing on to the served library.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Adapter: the obfuscated name of Glide's entry point; c(context) reaches the request managers, d(...) is Glide.with. */
public final class a_2 {
    private a_2() {
    }

    public static RetrieverAdapter c(Context context) {
        return new RetrieverAdapter(context);
    }

    public static RequestManagerAdapter d(Context context) {
        return new RequestManagerAdapter(Glide.with(context));
    }

    public static RequestManagerAdapter d(View view) {
        return new RequestManagerAdapter(Glide.with(view));
    }

    public static RequestManagerAdapter d(Fragment fragment) {
        return new RequestManagerAdapter(Glide.with(fragment));
    }
}
