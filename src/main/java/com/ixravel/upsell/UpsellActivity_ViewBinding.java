/*
 * Binds the ten views of UpsellActivity by resource id into its package-visible fields: the back
 * and place-order buttons, the cart layout, the title and subtitle texts, the list, and the total,
 * total label and VAT texts. Back uses a combined lookup-and-cast, and every other field is looked
 * up and then cast to its declared type. Each call carries a label naming the field. The field
 * names match their ids except placeOrder and totalLabel, which map to place_order and
 * total_label. unbind is empty, so the activity's references stay set.
 */
package com.ixravel.upsell;

import com.ixravel.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ButterKnifeUtils;

public class UpsellActivity_ViewBinding implements Unbinder {
    public UpsellActivity_ViewBinding(UpsellActivity target, View source) {
        
        target.back = ButterKnifeUtils.findRequiredViewAsType(source, R.id.back, "field 'back'", MaterialButton.class);
        target.cart = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.upsellTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.upsellTitle, "field 'upsellTitle'"), R.id.upsellTitle, "field 'upsellTitle'", AppCompatTextView.class);
        target.upsellSubTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.upsellSubTitle, "field 'upsellSubTitle'"), R.id.upsellSubTitle, "field 'upsellSubTitle'", AppCompatTextView.class);
        // Fills placeOrder, the button the activity clicks in code to move on from the upsell
        // screen.
        target.placeOrder = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.place_order, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        target.totalLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.vat = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.vat, "field 'vat'"), R.id.vat, "field 'vat'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
