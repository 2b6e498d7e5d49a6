/*
 * Glide request callback shared by both adapters. Once an image load finishes, whether it succeeds
 * or fails, it hides the row's shimmer loader and shows the image view. The variant chosen by the
 * adapter decides which holder type the stored holder is cast to, so the two must match or the
 * cast fails.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import com.bumptech.glide.request.target.Target;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener {
    // 0: home category holder, otherwise popular menu item holder
    public final int variant;
    /**
     * The holder is cast on each callback; the adapter passes in the holder it is binding.
     */
    public final RecyclerView.ViewHolder holder;
    public ImageLoadListener(RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Any variant other than 0 takes the popular-item path below.
        switch (this.variant) {
            case 0: {
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData)this.holder;
                categoryHolder.loader.setVisibility(View.GONE);
                categoryHolder.itemImage.setVisibility(View.VISIBLE);
                // Returning false leaves Glide to apply its own error handling to the target.
                return false;
            }
        }
        PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData)this.holder;
        itemHolder.loader.setVisibility(View.GONE);
        itemHolder.image.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData)this.holder;
                categoryHolder.loader.setVisibility(View.GONE);
                categoryHolder.itemImage.setVisibility(View.VISIBLE);
                return false;
            }
        }
        PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData)this.holder;
        itemHolder.loader.setVisibility(View.GONE);
        itemHolder.image.setVisibility(View.VISIBLE);
        // Returning false lets Glide set the loaded image on the target as usual.
        return false;
    }
}
