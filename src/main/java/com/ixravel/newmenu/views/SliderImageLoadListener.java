package com.ixravel.newmenu.views;

import request.GlideRequestListener;

import target.GlideTarget;

import android.graphics.drawable.Drawable;

import app.favorites.util.GlideException;

import datasource.DataSourceKind;

/**
 * Hides the slide's loader (8 is View.GONE) whether the image loads or fails, so a failed image
 * does not leave the loader showing.
 */
public final class SliderImageLoadListener implements GlideRequestListener {

    public final SliderFragment fragment;

    public SliderImageLoadListener(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, GlideTarget glideTarget, boolean z) {
        this.fragment.loader.setVisibility(8);
        // Returning false leaves the failure to Glide's normal handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, GlideTarget glideTarget, DataSourceKind dataSourceKind, boolean z) {
        Drawable drawable = (Drawable) obj;
        this.fragment.loader.setVisibility(8);
        return false;
    }
}
