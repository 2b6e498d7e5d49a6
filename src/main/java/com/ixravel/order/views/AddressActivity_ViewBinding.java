/*
 * Fills the address screen's six bound fields from the layout: each view is found by its id in the
 * source view and cast to the field's type, with the field name passed along for the helper's
 * messages. The title is found and typed in one call; the other five are found first and then
 * cast. unbind does nothing, so the fields keep their views.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.ButterKnifeUtils;

public class AddressActivity_ViewBinding implements Unbinder {
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
        target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        // cartContainer is bound here, and setupViews then hides it.
        target.cartContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.cart_container, "field 'cartContainer'"), R.id.cart_container, "field 'cartContainer'", ConstraintLayout.class);
        target.location = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", FloatingActionButton.class);
        target.use = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.use, "field 'use'"), R.id.use, "field 'use'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
