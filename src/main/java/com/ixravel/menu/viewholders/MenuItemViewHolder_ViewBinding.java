package com.ixravel.menu.viewholders;

import U0.b_2;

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
        holder.container = (ConstraintLayout) b_2.c(view, 2131362340, "field 'container'", ConstraintLayout.class);
        holder.image = (ImageView) b_2.a(b_2.b(view, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
        holder.shimmer = (ShimmerFrameLayout) b_2.a(b_2.b(view, 2131363705, "field 'shimmer'"), 2131363705, "field 'shimmer'", ShimmerFrameLayout.class);
        holder.price = (AmountTextView) b_2.a(b_2.b(view, 2131363476, "field 'price'"), 2131363476, "field 'price'", AmountTextView.class);
        holder.name = (TextView) b_2.a(b_2.b(view, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        holder.calories = (TextView) b_2.a(b_2.b(view, 2131362131, "field 'calories'"), 2131362131, "field 'calories'", TextView.class);
        holder.add = (TextView) b_2.a(b_2.b(view, 2131361938, "field 'add'"), 2131361938, "field 'add'", TextView.class);
        holder.favorite = (ImageButton) b_2.a(b_2.b(view, 2131362631, "field 'favorite'"), 2131362631, "field 'favorite'", ImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
