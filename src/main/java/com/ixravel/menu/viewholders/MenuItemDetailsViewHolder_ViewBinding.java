/*
 * Fills the views of a MenuItemDetailsViewHolder from an inflated layout. The constructor looks up
 * each required view under the given root by resource id, casts it to the field's type and stores
 * it in the holder's field, so the holder can use those fields only after this constructor has run
 * on its item view. The quoted "field '...'" strings only name the field in the exception
 * ButterKnife throws when an id is missing or a view has another type.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.R;
import com.nex3z.flowlayout.FlowLayout;

public class MenuItemDetailsViewHolder_ViewBinding implements Unbinder {
    public MenuItemDetailsViewHolder_ViewBinding(MenuItemDetailsViewHolder holder, View view) {
        // findRequiredViewAsType does the lookup and the cast in one call; the lines below get the
        // same result with findRequiredView followed by castView.
        holder.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        holder.shimmer = Utils.castView(Utils.findRequiredView(view, R.id.category_shimmer, "field 'shimmer'"), R.id.category_shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        holder.card = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        holder.calories = Utils.castView(Utils.findRequiredView(view, R.id.calories, "field 'calories'"), R.id.calories, "field 'calories'", TextView.class);
        holder.description = Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        holder.ingredientsLabel = Utils.castView(Utils.findRequiredView(view, R.id.ingredients_label, "field 'ingredientsLabel'"), R.id.ingredients_label, "field 'ingredientsLabel'", TextView.class);
        // The allergens container is a FlowLayout, so the holder gets a wrapping layout here
        // rather than a list.
        holder.allergensContainer = Utils.castView(Utils.findRequiredView(view, R.id.allergens_container, "field 'allergensContainer'"), R.id.allergens_container, "field 'allergensContainer'", FlowLayout.class);
        holder.sizesContainer = Utils.castView(Utils.findRequiredView(view, R.id.sizes_container, "field 'sizesContainer'"), R.id.sizes_container, "field 'sizesContainer'", LinearLayout.class);
        // Sizes, modifier groups and ingredients each get their own RecyclerView, found under
        // three separate ids.
        holder.sizesRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.sizes_list, "field 'sizesRecyclerView'"), R.id.sizes_list, "field 'sizesRecyclerView'", RecyclerView.class);
        holder.modifierGroupsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.modifier_groups_list, "field 'modifierGroupsRecyclerView'"), R.id.modifier_groups_list, "field 'modifierGroupsRecyclerView'", RecyclerView.class);
        holder.ingredientsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.ingredients_list, "field 'ingredientsRecyclerView'"), R.id.ingredients_list, "field 'ingredientsRecyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
