/*
 * Fills each view field of a CheckoutActivity by finding its id under the given root view and
 * casting the result to the field's type. The container field uses the one-step
 * findRequiredViewAsType; every other field does a separate find and then a cast. Each call
 * receives the id and a text naming the target field. unbind has an empty body.
 */
package com.ixravel.checkout;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import com.ixravel.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  public CheckoutActivity_ViewBinding(CheckoutActivity activity, View view) {
    // The root view passed in must contain every id listed here, because each field assignment
    // depends on its lookup.
    activity.container = ButterKnifeUtils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
    activity.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    activity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.message = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    activity.thankYou = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.thank_you, "field 'thankYou'"), R.id.thank_you, "field 'thankYou'", TextView.class);
    activity.cancel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
    activity.thankYouContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.thank_you_container, "field 'thankYouContainer'"), R.id.thank_you_container, "field 'thankYouContainer'", LinearLayout.class);
    activity.view = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.view, "field 'view'"), R.id.view, "field 'view'", Button.class);
  }

  /**
   * The body is empty, so calling unbind clears no field and the activity keeps its view
   * references.
   */
  @Override
  public void unbind() {
  }
}
