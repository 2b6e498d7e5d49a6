/*
 * Glide request listener for the loyalty card's picture. It works directly on two views of the
 * loyalty activity that the view binding fills in.
 */
package com.ixravel.loyalty;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The tier card's picture: when it can't be loaded, the card shows the default art on the default colour. */
public final class CartView implements RequestListener<Drawable> {
    private final LoyaltyActivity activity;

    public CartView(LoyaltyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.ivDefaultArt.setVisibility(View.VISIBLE);
        // The colour is a fixed literal, and nothing here puts the card's earlier colour back.
        activity.tierCard.setCardBackgroundColor(Color.parseColor("#5730BF"));
        // Returning false means the listener has not handled the event, so Glide still passes the
        // failure on to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Hiding the default art again matters when a later load succeeds after an earlier one
        // failed.
        activity.ivDefaultArt.setVisibility(View.GONE);
        return false;
    }
}
