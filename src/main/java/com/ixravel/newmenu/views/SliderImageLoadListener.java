/*
 * Hides SliderFragment's loader when the Glide request for its slide image finishes, whether the
 * load succeeds or fails.
 */
package com.ixravel.newmenu.views;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public final class SliderImageLoadListener implements RequestListener {

    public final SliderFragment fragment;

    public SliderImageLoadListener(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target glideTarget, boolean z) {
        this.fragment.loader.setVisibility(View.GONE);
        // Returning false leaves the outcome to Glide, which goes on to notify the target as
        // usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target glideTarget, DataSource dataSourceKind, boolean z) {
        Drawable drawable = (Drawable) obj;
        this.fragment.loader.setVisibility(View.GONE);
        // Returning false lets Glide put the loaded drawable into the ImageView; this listener
        // only hides the loader.
        return false;
    }
}
