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
import com.nex3z.flowlayout.FlowLayout;

/**
 * Fills each view field of MenuItemDetailsViewHolder from the given view. Every field's numeric id
 * appears twice, once on its own and once with the label, so both must change together. The cast
 * class must match the real type of the view behind that id, or binding fails with a cast error.
 */
public class MenuItemDetailsViewHolder_ViewBinding implements Unbinder {
    public MenuItemDetailsViewHolder_ViewBinding(MenuItemDetailsViewHolder holder, View view) {
        // nestedScrollView goes through a different helper call than the other fields, so keep
        // that call shape if the field is renamed or retyped.
        holder.nestedScrollView = (NestedScrollView) Utils.findRequiredViewAsType(view, 2131363223, "field 'nestedScrollView'", NestedScrollView.class);
        // The shimmer id is the same number used by the image and list-item bindings, and name and
        // calories share ids with the list-item binding too.
        holder.shimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(view, 2131363705, "field 'shimmer'"), 2131363705, "field 'shimmer'", ShimmerFrameLayout.class);
        holder.card = (CardView) Utils.castView(Utils.findRequiredView(view, 2131362157, "field 'card'"), 2131362157, "field 'card'", CardView.class);
        holder.name = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        holder.calories = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362131, "field 'calories'"), 2131362131, "field 'calories'", TextView.class);
        holder.description = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362465, "field 'description'"), 2131362465, "field 'description'", TextView.class);
        holder.ingredientsLabel = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362826, "field 'ingredientsLabel'"), 2131362826, "field 'ingredientsLabel'", TextView.class);
        holder.allergensContainer = (FlowLayout) Utils.castView(Utils.findRequiredView(view, 2131361968, "field 'allergensContainer'"), 2131361968, "field 'allergensContainer'", FlowLayout.class);
        holder.sizesContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, 2131363729, "field 'sizesContainer'"), 2131363729, "field 'sizesContainer'", LinearLayout.class);
        holder.sizesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, 2131363731, "field 'sizesRecyclerView'"), 2131363731, "field 'sizesRecyclerView'", RecyclerView.class);
        holder.modifierGroupsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, 2131363123, "field 'modifierGroupsRecyclerView'"), 2131363123, "field 'modifierGroupsRecyclerView'", RecyclerView.class);
        holder.ingredientsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, 2131362828, "field 'ingredientsRecyclerView'"), 2131362828, "field 'ingredientsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
