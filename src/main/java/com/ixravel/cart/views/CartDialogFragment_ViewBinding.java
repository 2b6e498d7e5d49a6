/*
 * Binds CartDialogFragment's five view fields from an inflated layout and keeps the fragment as
 * its target until unbind clears those fields again.
 */
package com.ixravel.cart.views;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class CartDialogFragment_ViewBinding implements Unbinder {
  private CartDialogFragment target;

  public CartDialogFragment_ViewBinding(CartDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or the view has another type,
    // ButterKnife throws and names the field in the message.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.menuItemsContainer = Utils.castView(Utils.findRequiredView(source, R.id.items_container, "field 'menuItemsContainer'"), R.id.items_container, "field 'menuItemsContainer'", LinearLayout.class);
    target.no = Utils.castView(Utils.findRequiredView(source, R.id.no, "field 'no'"), R.id.no, "field 'no'", MaterialButton.class);
    target.yes = Utils.castView(Utils.findRequiredView(source, R.id.yes, "field 'yes'"), R.id.yes, "field 'yes'", MaterialButton.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CartDialogFragment target = this.target;
    // unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so any later use of them fails with
    // NullPointerException.
    target.message = null;
    target.menuItemsContainer = null;
    target.no = null;
    target.yes = null;
    target.mainLayout = null;
  }
}
