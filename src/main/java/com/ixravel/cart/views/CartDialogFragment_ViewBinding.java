package com.ixravel.cart.views;

import com.ixravel.R;
import app.butterknife.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class CartDialogFragment_ViewBinding implements Unbinder {
  public CartDialogFragment_ViewBinding(CartDialogFragment target, View source) {
    target.message = (TextView) ButterKnifeUtils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.menuItemsContainer = (LinearLayout) ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.items_container, "field 'menuItemsContainer'"), R.id.items_container, "field 'menuItemsContainer'", LinearLayout.class);
    target.no = (MaterialButton) ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.no, "field 'no'"), R.id.no, "field 'no'", MaterialButton.class);
    target.yes = (MaterialButton) ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.yes, "field 'yes'"), R.id.yes, "field 'yes'", MaterialButton.class);
    target.mainLayout = (ConstraintLayout) ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
