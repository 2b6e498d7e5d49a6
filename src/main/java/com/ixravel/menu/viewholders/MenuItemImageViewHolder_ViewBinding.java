/*
 * Fills MenuItemImageViewHolder's container, shimmer and image fields by looking each up by id in
 * the item view and casting it; ButterKnife throws here when an id is missing or a view has
 * another type, and unbind releases nothing.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.R;

public class MenuItemImageViewHolder_ViewBinding implements Unbinder {
    public MenuItemImageViewHolder_ViewBinding(MenuItemImageViewHolder holder, View view) {
        holder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
        // R.id.category_shimmer is the same id the details and list-item holders bind their
        // shimmer to.
        holder.shimmer = Utils.castView(Utils.findRequiredView(view, R.id.category_shimmer, "field 'shimmer'"), R.id.category_shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
