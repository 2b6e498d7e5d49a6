/*
 * Marks the tapped size card as the chosen one among the holder's size cards, then tells the
 * presenter. Each child of sizesContainer is matched to the clicked view by tag. The match gets a
 * 2 dp stroke in the color from a_2.n, and every other card gets a transparent stroke of width
 * zero. The clicked tag, cast to a String id, goes to the presenter, and the sizes adapter is then
 * refreshed.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuPresenter;

import android.support.v4.media.session.a_2;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;
import com.ixravel.menu.views.MenuItemActivity;

public final class SizeOptionClickListener implements View.OnClickListener {

    public final MenuItemDetailsViewHolder holder;

    public SizeOptionClickListener(MenuItemDetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        MenuItemActivity activity = holder.activity;

        for (int i = 0; i < holder.sizesContainer.getChildCount(); i++) {
            View card = holder.sizesContainer.getChildAt(i);

            MaterialCardView sizesOptionContainer = card.findViewById(R.id.item_option_container);
            // Every card needs a non-null tag, or equals throws a NullPointerException. The
            // clicked view's tag must also be a String for the cast to selectModifierById.
            if (card.getTag().equals(v.getTag())) {
                sizesOptionContainer.setStrokeColor(a_2.n(activity));
                // applyDimension turns 2 dp into pixels. At a display density of 3.0 this gives 6
                // px, and the int cast drops any fraction, so 2.625 density gives 5.25 and then 5
                // px.
                sizesOptionContainer.setStrokeWidth((int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics()));

            } else {
                sizesOptionContainer.setStrokeColor(ContextCompat.getColor(holder.activity, android.R.color.transparent));
                sizesOptionContainer.setStrokeWidth(0);
            }
        }

        ((MenuPresenter) holder.presenter).selectModifierById((String) v.getTag());
        holder.sizesAdapter.notifyDataSetChanged();
    }
}
