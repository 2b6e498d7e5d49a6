package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.components.AmountTextView;

/**
 * Binds one menu list row. The container id is shared with the image header but cast to
 * ConstraintLayout here. Each id appears twice with its label, and the cast class must match the
 * real view type, including the AmountTextView used for price.
 */
public class MenuItemViewHolder_ViewBinding implements Unbinder {
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder holder, View view) {
        holder.container = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131362340, "field 'container'", ConstraintLayout.class);
        holder.image = (ImageView) Utils.castView(Utils.findRequiredView(view, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
        holder.shimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(view, 2131363705, "field 'shimmer'"), 2131363705, "field 'shimmer'", ShimmerFrameLayout.class);
        holder.price = (AmountTextView) Utils.castView(Utils.findRequiredView(view, 2131363476, "field 'price'"), 2131363476, "field 'price'", AmountTextView.class);
        holder.name = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        holder.calories = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362131, "field 'calories'"), 2131362131, "field 'calories'", TextView.class);
        holder.add = (TextView) Utils.castView(Utils.findRequiredView(view, 2131361938, "field 'add'"), 2131361938, "field 'add'", TextView.class);
        holder.favorite = (ImageButton) Utils.castView(Utils.findRequiredView(view, 2131362631, "field 'favorite'"), 2131362631, "field 'favorite'", ImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
