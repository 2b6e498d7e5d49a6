/*
 * Fills the four @BindView fields of a LocationViewHolder from its row view. ButterKnife.bind
 * reaches it through this class's name. Each lookup is given the view id, a description naming the
 * target field and the expected widget class. unbind has an empty body, so the fields stay set
 * after unbinding.
 */
package com.ixravel.account;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class LocationViewHolder_ViewBinding implements Unbinder {

  public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
    // type uses the combined find-and-cast helper, while the other three find the view first and
    // then cast it with the same id and description.
    target.type = ButterKnifeUtils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.address = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.zip = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.zip, "field 'zip'"), R.id.zip, "field 'zip'", TextView.class);
    target.delete = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
