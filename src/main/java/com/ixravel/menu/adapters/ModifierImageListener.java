package com.ixravel.menu.adapters;

import request.GlideRequestListener;

import target.GlideTarget;

import android.graphics.drawable.Drawable;
import android.view.View;

import datasource.DataSourceKind;

import app.favorites.util.GlideException;

/**
 * Shows the modifier image whether the load succeeds or fails, falling back to the bundled default
 * image on failure.
 */
public final class ModifierImageListener implements GlideRequestListener {
    public final ComboItemListAdapter$ViewHolderData viewHolder;

    public ModifierImageListener(ComboItemListAdapter$ViewHolderData comboItemListAdapter$ViewHolderData) {
        this.viewHolder = comboItemListAdapter$ViewHolderData;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, GlideTarget glideTarget, boolean z) {

        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        viewHolder.imageModifierItem.setImageResource(R.drawable.default_image);
        // Returning false leaves the result unhandled, so Glide still goes on to update the target
        // itself.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, GlideTarget glideTarget, DataSourceKind dataSourceKind, boolean z) {
        Drawable drawable = (Drawable) obj;
        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        return false;
    }
}
