package com.ixravel.upsell;

import imagerequest.GlideRequestListener;

import imagetarget.GlideTarget;

import android.view.View;

import app.favorites.util.GlideException;

import imagesource.DataSourceKind;

/**
 * Hides the item image when loading fails and shows it when a resource arrives. Both callbacks
 * return false.
 */
public final class UpsellImageLoadListener implements GlideRequestListener {

    public final UpsellViewHolder holder;

    public UpsellImageLoadListener(UpsellViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, GlideTarget target, boolean isFirstResource) {
        holder.image.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, GlideTarget target, DataSourceKind dataSource, boolean isFirstResource) {
        holder.image.setVisibility(View.VISIBLE);
        return false;
    }

}
