/*
 * Fills PlaceViewHolder's card, container, name and address fields by finding each view under the
 * given source view by resource id and casting it to the field's type. unbind does nothing.
 */
package com.ixravel.addresses.viewholders;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class PlaceViewHolder_ViewBinding implements Unbinder {
  public PlaceViewHolder_ViewBinding(PlaceViewHolder target, View source) {



    // Each id must exist in the holder's layout with a matching view type, because every lookup
    // here uses the required-view helpers.
    target.card = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.container = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.name = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.address = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
