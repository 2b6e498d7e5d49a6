/*
 * Fills the activity's view fields from an inflated view tree, one lookup per field in the
 * constructor. The back button is looked up optionally, while every other field goes through a
 * required find followed by a cast to its declared type. unbind releases nothing, so the fields
 * keep their views after it runs.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup passes the view id together with a description naming the target field.
   */
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    // An optional lookup, unlike every field below, so back may stay null if the layout lacks the
    // id.
    target.back = ButterKnifeUtils.findOptionalViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    // Each required field is found first, then cast to the class the activity declares for it.
    target.progress = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    target.container = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.message = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.idLabel = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.idLabel, "field 'idLabel'"), R.id.idLabel, "field 'idLabel'", TextView.class);
    target.code = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", TextView.class);
    target.confirmedTime = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.confirmedTime, "field 'confirmedTime'"), R.id.confirmedTime, "field 'confirmedTime'", TextView.class);
    target.preparingTime = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.preparingTime, "field 'preparingTime'"), R.id.preparingTime, "field 'preparingTime'", TextView.class);
    target.onTheWayTime = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.onTheWayTime, "field 'onTheWayTime'"), R.id.onTheWayTime, "field 'onTheWayTime'", TextView.class);
    target.deliveredTime = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.deliveredTime, "field 'deliveredTime'"), R.id.deliveredTime, "field 'deliveredTime'", TextView.class);
    target.confirmed = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.confirmed, "field 'confirmed'"), R.id.confirmed, "field 'confirmed'", MaterialCheckBox.class);
    target.preparing = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.preparing, "field 'preparing'"), R.id.preparing, "field 'preparing'", MaterialCheckBox.class);
    target.onTheWay = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.onTheWay, "field 'onTheWay'"), R.id.onTheWay, "field 'onTheWay'", MaterialCheckBox.class);
    target.delivered = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.delivered, "field 'delivered'"), R.id.delivered, "field 'delivered'", MaterialCheckBox.class);
    target.rating = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.rating, "field 'rating'"), R.id.rating, "field 'rating'", MaterialCheckBox.class);
    target.track = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.track, "field 'track'"), R.id.track, "field 'track'", MaterialButton.class);
    target.rate = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", MaterialButton.class);
    target.cancel = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", MaterialButton.class);
  }

  /**
   * Leaves every field assigned; nothing is cleared here.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
