/*
 * Looks up the branch screen's views in a given root view and assigns them to the matching fields
 * of a BranchesActivity, checking each view's type as it goes.
 */
package com.ixravel.branches;

import com.ixravel.R;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BranchesActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup is required: Butterknife's Utils throws if an id is missing or the view has
   * another type, naming the field in the message, so the layout must keep all five ids with these
   * view types.
   */
  public BranchesActivity_ViewBinding(BranchesActivity target, View source) {
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", MaterialButton.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.location = Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", FloatingActionButton.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Nothing is released here, so the activity's fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
