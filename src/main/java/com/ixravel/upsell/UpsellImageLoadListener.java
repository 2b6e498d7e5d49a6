/*
 * Glide request listener for an upsell card's image: a failed load hides the image view and a
 * successful one shows it again, which matters because recycled cards reuse the same view.
 */
package com.ixravel.upsell;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public final class UpsellImageLoadListener implements RequestListener {

    public final UpsellViewHolder holder;

    public UpsellImageLoadListener(UpsellViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.image.setVisibility(View.GONE);
        // Returning false leaves Glide's own failure handling in place.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.image.setVisibility(View.VISIBLE);
        return false;
    }

}
