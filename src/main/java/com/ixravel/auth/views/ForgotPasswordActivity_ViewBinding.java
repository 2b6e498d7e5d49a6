/*
 * Fills the forgot-password screen's five view fields from the given root view, looking each up by
 * ID and checking it against the field's type. ButterKnife.bind(this) in onCreate finds this class
 * by its _ViewBinding name. The quoted names label each lookup for the required-view checks.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ButterKnifeUtils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity forgotPasswordActivity, View view) {
        forgotPasswordActivity.back = ButterKnifeUtils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageButton.class);
        forgotPasswordActivity.message = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        forgotPasswordActivity.emailError = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
        forgotPasswordActivity.email = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextInputEditText.class);
        forgotPasswordActivity.submit = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
