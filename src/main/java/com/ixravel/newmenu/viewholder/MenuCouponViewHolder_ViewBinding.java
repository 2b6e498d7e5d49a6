/*
 * Connects MenuCouponViewHolder's three view fields to views in a row layout and later clears
 * them. The constructor looks up each id in source and throws, naming the field, if a view is
 * missing or of the wrong class. unbind nulls the fields and may run only once.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ixravel.R;

public class MenuCouponViewHolder_ViewBinding implements Unbinder {
  private MenuCouponViewHolder target;

  public MenuCouponViewHolder_ViewBinding(MenuCouponViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.name =
        Utils.castView(Utils.findRequiredView(source, R.id.campaign_name, "field 'name'"), R.id.campaign_name, "field 'name'", TextView.class);
    target.desc =
        Utils.castView(Utils.findRequiredView(source, R.id.campaign_description, "field 'desc'"), R.id.campaign_description, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuCouponViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.name = null;
    target.desc = null;
  }
}
