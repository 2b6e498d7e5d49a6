/*
 * Binding that sets the fragment's properLabel and animationView fields from the inflated source
 * view by resource id, throwing if either view is missing or has the wrong type; unbind leaves the
 * fields set.
 */
package com.ixravel.payment.views;

import com.ixravel.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

public class OrderDialogFragment_ViewBinding implements Unbinder {
  public OrderDialogFragment_ViewBinding(OrderDialogFragment target, View source) {
    target.properLabel = Utils.findRequiredViewAsType(source, R.id.properLabel, "field 'properLabel'", AppCompatTextView.class);

    target.animationView = Utils.castView(
        Utils.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
  }


  @Override
  public void unbind() {
  }
}
