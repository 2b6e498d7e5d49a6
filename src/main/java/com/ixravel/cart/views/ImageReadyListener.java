/*
 * Handles image loads for cart rows. When an image is ready, it makes the holder's image view
 * visible, choosing the holder type by kind; on failure it does nothing. Both callbacks return
 * false in every case.
 */
package com.ixravel.cart.views;

import app.glide.GlideRequestListener;

import app.glide.target.GlideTarget;

import app.glide.datasource.DataSourceKind;

import app.favorites.util.ImageLoadException;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageReadyListener implements GlideRequestListener {

	public final int kind;
	public final RecyclerView.ViewHolder holder;

	/**
	 * Kind 0 expects a CartMenuItemViewHolder and any other value a CartRewardItemViewHolder; a
	 * mismatched holder throws ClassCastException when an image arrives.
	 */
	public ImageReadyListener(RecyclerView.ViewHolder holder, int kind) {
		this.kind = kind;
		this.holder = holder;
	}

	@Override
	public final boolean onLoadFailed(ImageLoadException exception, Object model, GlideTarget target, boolean isFirstResource) {
		switch (this.kind) {
			case 0:
				return false;
			default:
				return false;
		}
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, GlideTarget target, DataSourceKind dataSourceKind, boolean isFirstResource) {
		switch (this.kind) {
			case 0:
				Drawable drawable = (Drawable) resource;
				((CartMenuItemViewHolder) this.holder).image.setVisibility(View.VISIBLE);
				return false;
			default:
				Drawable drawable1 = (Drawable) resource;
				((CartRewardItemViewHolder) this.holder).image.setVisibility(View.VISIBLE);
				return false;
		}
	}
}
