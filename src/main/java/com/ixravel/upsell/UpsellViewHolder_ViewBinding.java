/*
 * Fills the eleven view fields of an UpsellViewHolder from its row view by resource id. These are
 * the card container, the inner layout, the plus and minus areas, the image, the quantity, name,
 * price and old-price texts, the discount image and the quantity layout. The container uses a
 * combined lookup-and-cast, and the rest are looked up and then cast to the field's type, each
 * with a label naming the field. unbind is empty, so the holder's references are never cleared
 * here.
 */
package com.ixravel.upsell;

import com.ixravel.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ButterKnifeUtils;

public class UpsellViewHolder_ViewBinding implements Unbinder {
    public UpsellViewHolder_ViewBinding(UpsellViewHolder target, View source) {
        
        target.container = ButterKnifeUtils.findRequiredViewAsType(source, R.id.container, "field 'container'", MaterialCardView.class);
        target.mainInner = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.mainInner, "field 'mainInner'"), R.id.mainInner, "field 'mainInner'", ConstraintLayout.class);
        target.plus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.plus, "field 'plus'"), R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.minus, "field 'minus'"), R.id.minus, "field 'minus'", FrameLayout.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.quantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        // The price field comes from the R.id.total view, so changing that id in the layout
        // changes which text shows the price.
        target.price = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.total, "field 'price'"), R.id.total, "field 'price'", TextView.class);
        target.oldPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        target.discountIndicator = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.discount_indicator, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
        target.quantityLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.quantity_layout, "field 'quantityLayout'"), R.id.quantity_layout, "field 'quantityLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
