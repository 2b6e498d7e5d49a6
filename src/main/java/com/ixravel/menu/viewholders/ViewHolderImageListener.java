/*
 * Glide callback that switches placeholder shimmer and image visibility once a holder's image has
 * loaded or failed. Kind 0 means an ingredient holder, 1 a category holder, 2 a menu item image
 * holder, and any other value a menu item holder. Both callbacks return false, so Glide still
 * delivers the drawable or the error image to its target as usual.
 */
package com.ixravel.menu.viewholders;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

/**
 * One image load callback shared by four view holder types. The kind decides which holder the ViewHolder
 * is cast to, so a kind that does not match the holder throws ClassCastException.
 */
public final class ViewHolderImageListener implements RequestListener<Drawable> {

    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderImageListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0:
                ((IngredientViewHolder) holder).image.setVisibility(View.VISIBLE);
                break;
            case 1: {
                MenuCategoryViewHolder categoryHolder = (MenuCategoryViewHolder) holder;
                categoryHolder.shimmer.setVisibility(View.GONE);
                categoryHolder.image.setVisibility(View.VISIBLE);
                break;
            }
            case 2:
                ((MenuItemImageViewHolder) holder).shimmer.setVisibility(View.GONE);
                break;
            default: {
                MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
                itemHolder.shimmer.setVisibility(View.GONE);
                itemHolder.image.setVisibility(View.VISIBLE);
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (kind) {
            case 0:
                ((IngredientViewHolder) holder).image.setVisibility(View.GONE);
                break;
            case 1: {
                MenuCategoryViewHolder categoryHolder = (MenuCategoryViewHolder) holder;
                categoryHolder.shimmer.setVisibility(View.GONE);
                categoryHolder.image.setVisibility(View.GONE);
                break;
            }
            case 2:
                ((MenuItemImageViewHolder) holder).shimmer.setVisibility(View.GONE);
                break;
            default: {
                MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
                itemHolder.shimmer.setVisibility(View.GONE);
                // INVISIBLE keeps the image's space in the item card, unlike the GONE used for
                // category images, so the card keeps its size after a failed load.
                itemHolder.image.setVisibility(View.INVISIBLE);
                break;
            }
        }
        return false;
    }
}
