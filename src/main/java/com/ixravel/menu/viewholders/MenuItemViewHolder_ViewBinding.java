/*
 * Fills a MenuItemViewHolder's eight fields from the item view by resource id, casting each view
 * to its field's type; a missing id or a view of another type makes ButterKnife throw inside the
 * constructor. unbind releases nothing, so the references stay on the holder.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.R;
import com.ixravel.components.AmountTextView;

public class MenuItemViewHolder_ViewBinding implements Unbinder {
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder holder, View view) {
        holder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        holder.shimmer = Utils.castView(Utils.findRequiredView(view, R.id.category_shimmer, "field 'shimmer'"), R.id.category_shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        // The price field is bound to R.id.size_price and must be the app's AmountTextView, not a
        // plain TextView.
        holder.price = Utils.castView(Utils.findRequiredView(view, R.id.size_price, "field 'price'"), R.id.size_price, "field 'price'", AmountTextView.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        holder.calories = Utils.castView(Utils.findRequiredView(view, R.id.calories, "field 'calories'"), R.id.calories, "field 'calories'", TextView.class);
        // The add field is a TextView found at R.id.add_to_bag, while favorite must be an
        // ImageButton.
        holder.add = Utils.castView(Utils.findRequiredView(view, R.id.add_to_bag, "field 'add'"), R.id.add_to_bag, "field 'add'", TextView.class);
        holder.favorite = Utils.castView(Utils.findRequiredView(view, R.id.favorite_button, "field 'favorite'"), R.id.favorite_button, "field 'favorite'", ImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
