/*
 * Fills the view fields of ModifierItemViewHolder by looking up each view by resource id in source
 * and casting it to the field's declared type. Any missing id or wrong type throws at
 * construction, and unbind has no body.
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

public class ModifierItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Every view is required. A layout without one of these ids fails here, with the quoted field
   * name in the error, before bindModifier can run.
   */
  public ModifierItemViewHolder_ViewBinding(ModifierItemViewHolder target, View source) {
    // findRequiredViewAsType does the lookup and cast in one call. The other fields use
    // findRequiredView followed by castView, which fail in the same way.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, R.id.checkLayout, "field 'checkLayout'"), R.id.checkLayout, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.modifierName = Utils.castView(Utils.findRequiredView(source, R.id.modifierName, "field 'modifierName'"), R.id.modifierName, "field 'modifierName'", TextView.class);
    target.modifierPrice = Utils.castView(Utils.findRequiredView(source, R.id.modifierPrice, "field 'modifierPrice'"), R.id.modifierPrice, "field 'modifierPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, R.id.quantityContainer, "field 'quantityContainer'"), R.id.quantityContainer, "field 'quantityContainer'", ConstraintLayout.class);
    // minus and plus come from ids with the same names, so the layout needs both even when the
    // stepper is hidden.
    target.minus = Utils.castView(Utils.findRequiredView(source, R.id.minus, "field 'minus'"), R.id.minus, "field 'minus'", ImageButton.class);
    target.plus = Utils.castView(Utils.findRequiredView(source, R.id.plus, "field 'plus'"), R.id.plus, "field 'plus'", ImageButton.class);
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, R.id.clickableLayout, "field 'clickableLayout'"), R.id.clickableLayout, "field 'clickableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
