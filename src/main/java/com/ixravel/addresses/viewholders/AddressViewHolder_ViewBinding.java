/*
 * Looks up each view an AddressViewHolder uses inside its item view by resource id, casts it to
 * the field's type and assigns it to that field. Each lookup is given the id and a text naming the
 * field. unbind does nothing, so the fields keep their views after unbinding.
 */
package com.ixravel.addresses.viewholders;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {



    // card uses the combined find-and-cast helper, while the other fields find and then cast in
    // two calls. Both forms take the same id and field text.
    target.card = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.container = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.icon = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.line = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
    target.instructions = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.instructions, "field 'instructions'"), R.id.instructions, "field 'instructions'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
