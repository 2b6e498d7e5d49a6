/*
 * Fills a popular-item holder's view fields from a row inflated from popular_menu_item, looking
 * each up by id and casting it to the type the adapter and click listeners use.
 */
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
import com.ixravel.R;

public class PopularMenuItemAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public PopularMenuItemAdapter$ViewHolderData_ViewBinding(com.ixravel.newmenu.adapter.PopularMenuItemAdapter$ViewHolderData viewHolderData, View view) {
        // ImageLoadListener swaps the loader and image when Glide finishes; image is also the view
        // handed to the bag when an item is added.
        viewHolderData.loader = ButterKnifeUtils.findRequiredViewAsType(view, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.menu_item_image, "field 'image'"), R.id.menu_item_image, "field 'image'", ImageView.class);
        viewHolderData.name = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.menu_item_name, "field 'name'"), R.id.menu_item_name, "field 'name'", TextView.class);
        // price shows the coupon-adjusted price, and oldPrice shows the struck-through list price,
        // hidden when there is none.
        viewHolderData.price = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        // container takes row taps and has its stroke width set on bind, which is why it is cast
        // to MaterialCardView.
        viewHolderData.container = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
        viewHolderData.menuItemBottomButtons = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'"), R.id.menu_item_bottom_buttons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        // addToBag receives AddToBagClickListener; menuItemBottomButtons, bound just above, is
        // forced visible on every bind.
        viewHolderData.addToBag = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.add_to_bag, "field 'addToBag'"), R.id.add_to_bag, "field 'addToBag'", TextView.class);
        viewHolderData.oldPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.item_price_before_discount, "field 'oldPrice'"), R.id.item_price_before_discount, "field 'oldPrice'", TextView.class);
        // favoriteCard is the outer frame hidden for combos and signed-out users,
        // favoriteContainer takes heart taps, and favoriteIcon shows the filled or outline
        // drawable.
        viewHolderData.favoriteCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.favorite_container, "field 'favoriteCard'"), R.id.favorite_container, "field 'favoriteCard'", FrameLayout.class);
        viewHolderData.favoriteContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.favorite_icon_container, "field 'favoriteContainer'"), R.id.favorite_icon_container, "field 'favoriteContainer'", RelativeLayout.class);
        viewHolderData.favoriteIcon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    }

    /** The views stay with the holder until it is dropped. */
    @Override
    public void unbind() {
    }
}
