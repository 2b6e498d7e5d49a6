package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * check is bound as a CheckBox under the same id that the modifier bindings bind as an ImageView.
 */
public class SizeViewHolder_ViewBinding implements Unbinder {
  public SizeViewHolder_ViewBinding(SizeViewHolder target, View source) {
    target.container = Utils.findRequiredViewAsType(source, 2131362340, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, 2131362239, "field 'check'"), 2131362239, "field 'check'", CheckBox.class);
    target.name = Utils.castView(Utils.findRequiredView(source, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, 2131363476, "field 'price'"), 2131363476, "field 'price'", TextView.class);
  }

  /**
   * This does nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {

  }
}
