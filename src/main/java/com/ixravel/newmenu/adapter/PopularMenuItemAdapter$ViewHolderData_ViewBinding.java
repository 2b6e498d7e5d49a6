package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import binding.ButterKnifeUtils;

/**
 * Fills every view field of a popular item holder. All eleven lookups are required, so the
 * inflated layout must hold each id with a compatible view type, or construction fails before any
 * bind.
 */
public class PopularMenuItemAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public PopularMenuItemAdapter$ViewHolderData_ViewBinding(com.ixravel.newmenu.adapter.PopularMenuItemAdapter$ViewHolderData viewHolderData, View view) {
        // This loader id is the same one bound for home category rows, so both row layouts use one
        // shimmer id.
        viewHolderData.loader = (ShimmerFrameLayout) ButterKnifeUtils.findRequiredViewAsType(view, 2131362990, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.image = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362801, "field 'image'"), 2131362801, "field 'image'", ImageView.class);
        viewHolderData.name = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362865, "field 'name'"), 2131362865, "field 'name'", TextView.class);
        viewHolderData.price = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362867, "field 'price'"), 2131362867, "field 'price'", TextView.class);
        viewHolderData.container = (MaterialCardView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362340, "field 'container'"), 2131362340, "field 'container'", MaterialCardView.class);
        viewHolderData.menuItemBottomButtons = (ConstraintLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363086, "field 'menuItemBottomButtons'"), 2131363086, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        // addToBag, favoriteContainer and container later get click listeners in
        // PopularMenuItemAdapter. oldPrice and favoriteCard are shown or hidden per item.
        viewHolderData.addToBag = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361938, "field 'addToBag'"), 2131361938, "field 'addToBag'", TextView.class);
        viewHolderData.oldPrice = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363268, "field 'oldPrice'"), 2131363268, "field 'oldPrice'", TextView.class);
        viewHolderData.favoriteCard = (FrameLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362632, "field 'favoriteCard'"), 2131362632, "field 'favoriteCard'", FrameLayout.class);
        viewHolderData.favoriteContainer = (RelativeLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362633, "field 'favoriteContainer'"), 2131362633, "field 'favoriteContainer'", RelativeLayout.class);
        viewHolderData.favoriteIcon = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362634, "field 'favoriteIcon'"), 2131362634, "field 'favoriteIcon'", ImageView.class);
    }

    /** The views stay with the holder until it is dropped. */
    @Override
    public void unbind() {
    }
}
