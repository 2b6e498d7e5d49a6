/*
 * Glide request callback that settles each menu card once its image request ends. On success it
 * hides the shimmer loader and shows the image; on failure it hides the loader and, for some
 * cards, the image. viewType picks the holder class to cast to, so it must match the holder passed
 * in. Both callbacks return false, so Glide still does its own handling of the target afterwards.
 */
package com.ixravel.newmenu.viewholder;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * Cast in each callback to the class that viewType selects. A mismatch throws
     * ClassCastException only when the request finishes.
     */
    public final RecyclerView.ViewHolder viewHolder;

    // 0: favorite, 1: popular, 2: recent, otherwise the search holder
    public final int viewType;

    public ImageLoadListener(final RecyclerView.ViewHolder viewHolder, final int viewType) {
        this.viewType = viewType;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(final GlideException e,
                                final Object model,
                                final Target<Drawable> target,
                                final boolean isFirstResource) {
        // Failure differs by card. The favorite card leaves its image view as it is. Popular and
        // recent cards make the image GONE, freeing its space. The search card makes it INVISIBLE,
        // which keeps its space.
        switch (viewType) {
            case 0:
                ((MenuFavoriteViewHolder) viewHolder).loader.setVisibility(View.GONE);
                break;
            case 1:
                final MenuPopularViewHolder popularViewHolder = (MenuPopularViewHolder) viewHolder;
                popularViewHolder.loader.setVisibility(View.GONE);
                popularViewHolder.image.setVisibility(View.GONE);
                break;
            case 2:
                final MenuRecentViewHolder recentViewHolder = (MenuRecentViewHolder) viewHolder;
                recentViewHolder.loader.setVisibility(View.GONE);
                recentViewHolder.image.setVisibility(View.GONE);
                break;
            default:
                ((SearchMenuViewHolder) viewHolder).itemImage.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning false lets Glide go on to notify the target, so an error drawable set on the
        // request is still applied.
        return false;
    }

    @Override
    public boolean onResourceReady(final Drawable resource,
                                   final Object model,
                                   final Target<Drawable> target,
                                   final DataSource dataSource,
                                   final boolean isFirstResource) {
        // Every branch makes the image VISIBLE again. A recycled holder may still have it hidden
        // from an earlier failed load.
        switch (viewType) {
            case 0:
                final MenuFavoriteViewHolder favoriteViewHolder = (MenuFavoriteViewHolder) viewHolder;
                favoriteViewHolder.loader.setVisibility(View.GONE);
                favoriteViewHolder.image.setVisibility(View.VISIBLE);
                break;
            case 1:
                final MenuPopularViewHolder popularViewHolder = (MenuPopularViewHolder) viewHolder;
                popularViewHolder.loader.setVisibility(View.GONE);
                popularViewHolder.image.setVisibility(View.VISIBLE);
                break;
            case 2:
                final MenuRecentViewHolder recentViewHolder = (MenuRecentViewHolder) viewHolder;
                recentViewHolder.loader.setVisibility(View.GONE);
                recentViewHolder.image.setVisibility(View.VISIBLE);
                break;
            default:
                ((SearchMenuViewHolder) viewHolder).itemImage.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false leaves setting the drawable on the target to Glide; this listener only
        // changes visibility.
        return false;
    }
}
