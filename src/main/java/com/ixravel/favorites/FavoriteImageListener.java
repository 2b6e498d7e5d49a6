package com.ixravel.favorites;

import imaging.GlideRequestListener;

import targets.GlideTarget;

import android.view.View;

import datasource.DataSourceKind;

import app.favorites.util.E_2;

/**
 * Hides the row's progress bar whether the image loads or fails. Only a successful load makes the
 * image visible.
 */
public final class FavoriteImageListener implements GlideRequestListener {

    public final FavoriteViewHolder holder;

    public FavoriteImageListener(FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(E_2 exception, Object model, GlideTarget target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, GlideTarget target, DataSourceKind dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        return false;
    }

}
