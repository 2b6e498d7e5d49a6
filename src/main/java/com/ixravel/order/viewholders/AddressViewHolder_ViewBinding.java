/*
 * Assigns every @BindView field of AddressViewHolder by looking up its view id in the inflated
 * source view and casting the result to the field's type. A field description string is passed
 * with each lookup. The constructor does all the work, so it must run before bindAddress, which
 * uses these fields, and the empty unbind leaves every reference in place.
 */
package com.ixravel.order.viewholders;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calnolix.swipereveallayout.core.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AddressViewHolder_ViewBinding implements Unbinder {
    public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
        // Only card uses the one-step findRequiredViewAsType helper; the other fields go through
        // findRequiredView and then castView with the same id and description.
        target.card = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
        target.container = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.label = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
        target.iconLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.icon_label, "field 'iconLabel'"), R.id.icon_label, "field 'iconLabel'", ImageView.class);
        target.iconSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.icon_selected, "field 'iconSelected'"), R.id.icon_selected, "field 'iconSelected'", ImageView.class);
        target.line = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
        target.swipeRevealAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.swipe_reveal_address, "field 'swipeRevealAddress'"), R.id.swipe_reveal_address, "field 'swipeRevealAddress'", SwipeLayout.class);
        target.ibDeleteAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ib_delete_address, "field 'ibDeleteAddress'"), R.id.ib_delete_address, "field 'ibDeleteAddress'", ImageButton.class);
        // The layout id address_bookmark feeds the field named bookmark, so a search for either
        // name alone misses the other.
        target.bookmark = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.address_bookmark, "field 'bookmark'"), R.id.address_bookmark, "field 'bookmark'", FloatingActionButton.class);
    }

    /**
     * Unbinding clears nothing, so the holder keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
