/*
 * Glide request listener for a combo item's image: it makes the image view visible whether the
 * load succeeds or fails, and on failure it sets the bundled default drawable.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public final class ModifierImageListener implements RequestListener {
    public final ComboItemListAdapter$ViewHolderData viewHolder;

    public ModifierImageListener(ComboItemListAdapter$ViewHolderData comboItemListAdapter$ViewHolderData) {
        this.viewHolder = comboItemListAdapter$ViewHolderData;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target glideTarget, boolean z) {

        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        viewHolder.imageModifierItem.setImageResource(R.drawable.default_image);
        // Returning true marks the failure as handled, so Glide leaves the default image on the
        // target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target glideTarget, DataSource dataSourceKind, boolean z) {
        Drawable drawable = (Drawable) obj;
        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        // Returning false lets Glide place the loaded image on the target as usual.
        return false;
    }
}
