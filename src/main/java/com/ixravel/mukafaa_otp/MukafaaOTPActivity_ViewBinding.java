/*
 * Binds all sixteen @BindView fields of MukafaaOTPActivity by looking up each resource id in the
 * given root view and casting the result to the field's declared type. The toolbar uses the
 * combined findRequiredViewAsType call, while every other field first finds the view and then
 * casts it, with the field's name given as a description at both steps. Binding happens entirely
 * in the constructor, so the fields are set as soon as an instance is created.
 */
package com.ixravel.mukafaa_otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ButterKnifeUtils;
import com.ixravel.R;

public class MukafaaOTPActivity_ViewBinding
 implements Unbinder
{
    /**
     * The view argument is the root searched for each id; the activity receives the results, so
     * its fields are only usable after this runs.
     */
    public MukafaaOTPActivity_ViewBinding(MukafaaOTPActivity test, View view)
    {
        // A single call finds and casts the view, instead of the separate find and cast used
        // below.
        test.toolbar = ButterKnifeUtils.findRequiredViewAsType(view, R.id.includedHeader, "field 'toolbar'", Toolbar.class);
        test.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        test.cart = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        test.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        test.otpLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.otp_label, "field 'otpLabel'"), R.id.otp_label, "field 'otpLabel'", TextView.class);
        // The otp and amount fields bound here are the ones InputTextWatcher and
        // SubmitClickListener read and rewrite.
        test.otp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.otp, "field 'otp'"), R.id.otp, "field 'otp'", EditText.class);
        test.amountLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.amount_label, "field 'amountLabel'"), R.id.amount_label, "field 'amountLabel'", TextView.class);
        test.amount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
        test.sarLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.sar_label, "field 'sarLabel'"), R.id.sar_label, "field 'sarLabel'", TextView.class);
        test.submit = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
        test.resendContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.resend_container, "field 'resendContainer'"), R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        test.resendMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        test.resend = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        test.countContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        test.countMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        test.count = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
    }

    /**
     * unbind is empty, so the bound fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
