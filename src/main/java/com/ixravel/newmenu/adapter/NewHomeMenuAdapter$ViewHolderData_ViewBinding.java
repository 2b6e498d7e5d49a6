package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ButterKnifeUtils;

/**
 * Binds the home category row's views into the holder's fields by view id. The holder's fields
 * stay unset until this has run.
 */
public class NewHomeMenuAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public NewHomeMenuAdapter$ViewHolderData_ViewBinding(com.ixravel.newmenu.adapter.NewHomeMenuAdapter$ViewHolderData viewHolderData, View view) {
        // Every lookup is required: a missing view, or one of another type, fails here. The quoted
        // field name says which binding failed.
        viewHolderData.mainItem = (CardView) ButterKnifeUtils.findRequiredViewAsType(view, 2131362221, "field 'mainItem'", CardView.class);
        viewHolderData.loader = (ShimmerFrameLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362990, "field 'loader'"), 2131362990, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.itemImage = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363853, "field 'itemImage'"), 2131363853, "field 'itemImage'", ImageView.class);
        viewHolderData.itemName = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363855, "field 'itemName'"), 2131363855, "field 'itemName'", TextView.class);
    }

    /** The views stay with the holder until it is dropped. */
    @Override
    public void unbind() {
    }
}
