/*
 * Switches a promo row between its image and its progress bar when Glide finishes a load: a
 * failure hides the image and shows the progress bar, and a success does the reverse. Both
 * callbacks return false, leaving the result to the request's normal handling.
 */
package com.ixravel.cart.adapters;

import app.glide.GlideRequestListener;

import app.glide.target.GlideTarget;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.favorites.util.ImageLoadException;

import app.glide.datasource.DataSourceKind;

public final class CartPromoImageListener implements GlideRequestListener {
  public final CartPromoAdapter$ViewHolderData viewHolder;

  public CartPromoImageListener(CartPromoAdapter$ViewHolderData viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onLoadFailed(ImageLoadException e, Object model, GlideTarget target,
                                    boolean isFirstResource) {
    CartPromoAdapter$ViewHolderData viewHolderData = viewHolder;
    viewHolderData.digitalImage.setVisibility(View.INVISIBLE);
    viewHolderData.progress.setVisibility(View.VISIBLE);
    return false;
  }

  @Override
  public final boolean onResourceReady(Object resource, Object model, GlideTarget target,
                                       DataSourceKind dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) resource;
    CartPromoAdapter$ViewHolderData viewHolderData = this.viewHolder;
    viewHolderData.digitalImage.setVisibility(View.VISIBLE);
    // GONE rather than INVISIBLE, so the progress bar takes no layout space once the image is
    // shown.
    viewHolderData.progress.setVisibility(View.GONE);
    return false;
  }
}
