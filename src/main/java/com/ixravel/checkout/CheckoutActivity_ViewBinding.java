package com.ixravel.checkout;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

public class CheckoutActivity_ViewBinding implements Unbinder {
  public CheckoutActivity_ViewBinding(CheckoutActivity activity, View view) {
    activity.container = (ConstraintLayout) ButterKnifeUtils.findRequiredViewAsType(view, 2131362340, "field 'container'", ConstraintLayout.class);
    activity.back = (ImageButton) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362019, "field 'back'"), 2131362019, "field 'back'", ImageButton.class);
    activity.title = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363926, "field 'title'"), 2131363926, "field 'title'", TextView.class);
    activity.message = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363100, "field 'message'"), 2131363100, "field 'message'", TextView.class);
    activity.thankYou = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363908, "field 'thankYou'"), 2131363908, "field 'thankYou'", TextView.class);
    activity.cancel = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362140, "field 'cancel'"), 2131362140, "field 'cancel'", TextView.class);
    activity.thankYouContainer = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363909, "field 'thankYouContainer'"), 2131363909, "field 'thankYouContainer'", LinearLayout.class);
    // Here "view" is the root parameter and activity.view is the button field. Renaming either one
    // changes which of them this line means.
    activity.view = (Button) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131364142, "field 'view'"), 2131364142, "field 'view'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
