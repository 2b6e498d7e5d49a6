/*
 * Looks up the dialog's five views by id in the inflated layout and assigns them to the fragment's
 * fields; ButterKnife.bind uses this class for PaymentDialogFragment. findRequiredView throws when
 * an id is missing, so the layout must contain all five views. unbind leaves the fields set.
 */
package com.ixravel.payment.views;

import com.ixravel.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target, View source) {
    // findRequiredViewAsType does the lookup and the cast in one call; the lines below do the same
    // in two steps.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
    target.exact = Utils.castView(Utils.findRequiredView(source, R.id.exact, "field 'exact'"), R.id.exact, "field 'exact'", MaterialButton.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
  }

  @Override
  public void unbind() {
  }
}
