/*
 * Fills a category holder's view fields from a row inflated from item_home_category, looking each
 * up by id and casting it to the type the adapter expects: the card that takes clicks, the shimmer
 * loader, the image and the name.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ButterKnifeUtils;
import com.ixravel.R;

public class NewHomeMenuAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public NewHomeMenuAdapter$ViewHolderData_ViewBinding(com.ixravel.newmenu.adapter.NewHomeMenuAdapter$ViewHolderData viewHolderData, View view) {
        // The string names the holder field each lookup fills; HomeCategoryAdapter and
        // ImageLoadListener read all four fields, so each id needs to be present in the layout.
        viewHolderData.mainItem = ButterKnifeUtils.findRequiredViewAsType(view, R.id.category_card, "field 'mainItem'", CardView.class);
        viewHolderData.loader = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.itemImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.category_image, "field 'itemImage'"), R.id.category_image, "field 'itemImage'", ImageView.class);
        viewHolderData.itemName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.category_name, "field 'itemName'"), R.id.category_name, "field 'itemName'", TextView.class);
    }

    /** The views stay with the holder until it is dropped. */
    @Override
    public void unbind() {
    }
}
