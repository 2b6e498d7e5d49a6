package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills each field of ModifierItemViewHolder from source by view id. The name and price use two
 * ids here, while the New binding uses a single combined id. minus and plus share ids with
 * quantityDown and quantityUp.
 */
public class ModifierItemViewHolder_ViewBinding implements Unbinder {
  public ModifierItemViewHolder_ViewBinding(ModifierItemViewHolder target, View source) {
    // container is looked up by a different call than the other fields. Every id must exist in the
    // inflated layout.
    target.container = Utils.findRequiredViewAsType(source, 2131362340, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, 2131362239, "field 'check'"), 2131362239, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, 2131362243, "field 'checkLayout'"), 2131362243, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
    target.modifierName = Utils.castView(Utils.findRequiredView(source, 2131363119, "field 'modifierName'"), 2131363119, "field 'modifierName'", TextView.class);
    target.modifierPrice = Utils.castView(Utils.findRequiredView(source, 2131363121, "field 'modifierPrice'"), 2131363121, "field 'modifierPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, 2131363516, "field 'quantity'"), 2131363516, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, 2131363519, "field 'quantityContainer'"), 2131363519, "field 'quantityContainer'", ConstraintLayout.class);
    target.minus = Utils.castView(Utils.findRequiredView(source, 2131363517, "field 'minus'"), 2131363517, "field 'minus'", ImageButton.class);
    target.plus = Utils.castView(Utils.findRequiredView(source, 2131363518, "field 'plus'"), 2131363518, "field 'plus'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, 2131362269, "field 'clickableLayout'"), 2131362269, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * This does nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
