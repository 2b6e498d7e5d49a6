/*
 * Hides a favorite row's progress bar once its image request ends, and on success also makes the
 * image view visible.
 */
package com.ixravel.favorites;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.view.View;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public final class FavoriteImageListener implements RequestListener {

    public final FavoriteViewHolder holder;

    public FavoriteImageListener(FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // Returning false leaves Glide's default handling in place, so the target still receives
        // the failure or the loaded resource.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        return false;
    }

}
