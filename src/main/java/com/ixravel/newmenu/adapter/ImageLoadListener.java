package com.ixravel.newmenu.adapter;

import imagetarget.GlideTarget;

import androidx.recyclerview.widget.RecyclerView;

import app.favorites.util.E_2;
import imagerequest.GlideRequestListener;
import imagesource.DataSourceKind;

/**
 * Used by both adapters to hide the shimmer once an image request settles, whichever holder type
 * it was given.
 */
public final class ImageLoadListener implements GlideRequestListener {
    // 0: home category holder, otherwise popular menu item holder
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public ImageLoadListener(RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }
    /**
     * Failure gets the same treatment as success, so a broken image never leaves the shimmer
     * running over the row.
     */
    @Override
    public final boolean onLoadFailed(E_2 exception, Object model, GlideTarget target, boolean isFirstResource) {
        // Variant 0 must come with a home category holder. Any other value is cast to the popular
        // item holder, so a mismatched pair throws ClassCastException.
        switch (this.variant) {
            case 0: {
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData)this.holder;
                categoryHolder.loader.setVisibility(8);
                categoryHolder.itemImage.setVisibility(0);
                return false;
            }
        }
        PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData)this.holder;
        itemHolder.loader.setVisibility(8);
        itemHolder.image.setVisibility(0);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, GlideTarget target, DataSourceKind dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData)this.holder;
                categoryHolder.loader.setVisibility(8);
                categoryHolder.itemImage.setVisibility(0);
                return false;
            }
        }
        PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData)this.holder;
        itemHolder.loader.setVisibility(8);
        itemHolder.image.setVisibility(0);
        return false;
    }
}
