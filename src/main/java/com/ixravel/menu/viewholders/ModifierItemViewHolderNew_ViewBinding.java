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
 * Fills each field of ModifierItemViewHolderNew from source by view id. quantityDown and
 * quantityUp use the same ids that ModifierItemViewHolder_ViewBinding uses for minus and plus.
 */
public class ModifierItemViewHolderNew_ViewBinding implements Unbinder {
  public ModifierItemViewHolderNew_ViewBinding(ModifierItemViewHolderNew target, View source) {
    // container is looked up by a different call than the other fields. Every id must exist in the
    // inflated layout.
    target.container = Utils.findRequiredViewAsType(source, 2131362340, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, 2131362239, "field 'check'"), 2131362239, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, 2131362243, "field 'checkLayout'"), 2131362243, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, 2131363120, "field 'modifierNameAndPrice'"), 2131363120, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, 2131363516, "field 'quantity'"), 2131363516, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, 2131363519, "field 'quantityContainer'"), 2131363519, "field 'quantityContainer'", ConstraintLayout.class);
    target.quantityDown = Utils.castView(Utils.findRequiredView(source, 2131363517, "field 'quantityDown'"), 2131363517, "field 'quantityDown'", ImageButton.class);
    target.quantityUp = Utils.castView(Utils.findRequiredView(source, 2131363518, "field 'quantityUp'"), 2131363518, "field 'quantityUp'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, 2131362269, "field 'clickableLayout'"), 2131362269, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * This does nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
