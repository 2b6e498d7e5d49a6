/*
 * Fills SizeViewHolder's view fields by id and casts each to its field type. It fails with the
 * quoted field name if an id is missing or the type differs; unbind does nothing.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixravel.R;

public class SizeViewHolder_ViewBinding implements Unbinder {
  public SizeViewHolder_ViewBinding(SizeViewHolder target, View source) {
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", CheckBox.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    // The price field is read from the size_price id.
    target.price = Utils.castView(Utils.findRequiredView(source, R.id.size_price, "field 'price'"), R.id.size_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {

  }
}
