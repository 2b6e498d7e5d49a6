/*
 * Fills the view fields of ModifierItemViewHolderNew. The constructor looks up each view by
 * resource id in source and casts it to the field's type. It then stores the view in the holder's
 * package-private field; unbind has no body.
 */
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
import com.ixravel.R;

public class ModifierItemViewHolderNew_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws if the id is not found under source, and castView throws if the view
   * has another type. Both put the quoted field name in the message, so the layout must contain
   * every id listed here.
   */
  public ModifierItemViewHolderNew_ViewBinding(ModifierItemViewHolderNew target, View source) {
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, R.id.checkLayout, "field 'checkLayout'"), R.id.checkLayout, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'"), R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, R.id.quantityContainer, "field 'quantityContainer'"), R.id.quantityContainer, "field 'quantityContainer'", ConstraintLayout.class);
    // quantityDown and quantityUp are read from the minus and plus ids, the same ids that
    // ModifierItemViewHolder_ViewBinding uses for its minus and plus fields.
    target.quantityDown = Utils.castView(Utils.findRequiredView(source, R.id.minus, "field 'quantityDown'"), R.id.minus, "field 'quantityDown'", ImageButton.class);
    target.quantityUp = Utils.castView(Utils.findRequiredView(source, R.id.plus, "field 'quantityUp'"), R.id.plus, "field 'quantityUp'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, R.id.clickableLayout, "field 'clickableLayout'"), R.id.clickableLayout, "field 'clickableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
