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

/**
 * Binds each activity field to its view by resource id. Every lookup is required, so a layout
 * lacking one of these ids fails at bind time.
 */
public class MukafaaOTPActivity_ViewBinding
 implements Unbinder
{
    public MukafaaOTPActivity_ViewBinding(MukafaaOTPActivity test, View view)
    {
        // Each id here must match the @BindView id on the activity field. toolbar is found and
        // cast in one call; the others use findRequiredView and then castView.
        test.toolbar = (Toolbar)ButterKnifeUtils.findRequiredViewAsType(view, 2131363935, "field 'toolbar'", Toolbar.class);
        // castView throws if the found view is not the expected class; for example, back must be a
        // MaterialButton.
        test.back = (MaterialButton)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362019, "field 'back'"), 2131362019, "field 'back'", MaterialButton.class);
        test.cart = (ConstraintLayout)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362209, "field 'cart'"), 2131362209, "field 'cart'", ConstraintLayout.class);
        test.title = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363926, "field 'title'"), 2131363926, "field 'title'", TextView.class);
        test.otpLabel = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363339, "field 'otpLabel'"), 2131363339, "field 'otpLabel'", TextView.class);
        test.otp = (EditText)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363337, "field 'otp'"), 2131363337, "field 'otp'", EditText.class);
        test.amountLabel = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361974, "field 'amountLabel'"), 2131361974, "field 'amountLabel'", TextView.class);
        test.amount = (EditText)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131361971, "field 'amount'"), 2131361971, "field 'amount'", EditText.class);
        test.sarLabel = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363615, "field 'sarLabel'"), 2131363615, "field 'sarLabel'", TextView.class);
        test.submit = (Button)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363833, "field 'submit'"), 2131363833, "field 'submit'", Button.class);
        test.resendContainer = (LinearLayout)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363565, "field 'resendContainer'"), 2131363565, "field 'resendContainer'", LinearLayout.class);
        test.resendMessage = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363566, "field 'resendMessage'"), 2131363566, "field 'resendMessage'", TextView.class);
        test.resend = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363564, "field 'resend'"), 2131363564, "field 'resend'", TextView.class);
        test.countContainer = (LinearLayout)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362360, "field 'countContainer'"), 2131362360, "field 'countContainer'", LinearLayout.class);
        test.countMessage = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362361, "field 'countMessage'"), 2131362361, "field 'countMessage'", TextView.class);
        test.count = (TextView)ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362359, "field 'count'"), 2131362359, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
