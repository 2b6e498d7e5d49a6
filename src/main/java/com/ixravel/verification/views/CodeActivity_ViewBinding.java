/*
 * ButterKnife binding class that CodeActivity's ButterKnife.bind(this) finds by its name. Its
 * constructor fills each @BindView field of the activity with the view of the matching id from the
 * source view. The layout must already be in place, which onCreate ensures by calling
 * setContentView before binding.
 */
package com.ixravel.verification.views;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import butterknife.internal.Utils;

public class CodeActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws IllegalStateException naming the field when an id is missing, and
     * the cast throws when a view has a different type. A layout lacking any of these twelve views
     * therefore fails at bind time.
     */
    public CodeActivity_ViewBinding(CodeActivity target, View source) {
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.enter = Utils.castView(Utils.findRequiredView(source, R.id.enter, "field 'enter'"), R.id.enter, "field 'enter'", TextView.class);
        target.sent = Utils.castView(Utils.findRequiredView(source, R.id.sent, "field 'sent'"), R.id.sent, "field 'sent'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.countMessage = Utils.castView(Utils.findRequiredView(source, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = Utils.castView(Utils.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
        target.resendMessage = Utils.castView(Utils.findRequiredView(source, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = Utils.castView(Utils.findRequiredView(source, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        target.code = Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", OtpView.class);
        target.countContainer = Utils.castView(Utils.findRequiredView(source, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", MaterialButton.class);
    }

    /**
     * Does nothing, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
