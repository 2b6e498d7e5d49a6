/*
 * Assigns the twelve view fields of the forgot-password dialog fragment from its inflated layout,
 * looking each up by ID and checking it against the field's type. ButterKnife.bind(this, inflate)
 * in onCreateView finds this class through its _ViewBinding name and passes the fragment and its
 * root view. The fields are package-visible, which lets this class, in the same package, set them
 * directly. Every lookup is a required one, so a layout that lacks one of these IDs fails at bind
 * time instead of later.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
    public ForgotPasswordDialogFragment_ViewBinding(ForgotPasswordDialogFragment forgotPasswordDialogFragment, View view) {
        forgotPasswordDialogFragment.container = ButterKnifeUtils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        forgotPasswordDialogFragment.content = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);
        // The success container is bound apart from the success text inside it, so showInfo can
        // hide the whole box in one call.
        forgotPasswordDialogFragment.phoneNumberSuccessContainer = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'"), R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'", ConstraintLayout.class);
        forgotPasswordDialogFragment.card = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        forgotPasswordDialogFragment.close = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        forgotPasswordDialogFragment.title = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        forgotPasswordDialogFragment.subtitle = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
        forgotPasswordDialogFragment.phoneNumberError = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        forgotPasswordDialogFragment.phoneNumberSuccess = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.phone_number_success, "field 'phoneNumberSuccess'"), R.id.phone_number_success, "field 'phoneNumberSuccess'", TextView.class);
        forgotPasswordDialogFragment.phoneNumberPrefix = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
        forgotPasswordDialogFragment.phoneNumber = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        // submit is a plain Button here, matching the fragment's field type; the activity's
        // binding uses MaterialButton instead.
        forgotPasswordDialogFragment.submit = ButterKnifeUtils.castRequiredView(ButterKnifeUtils.findRequiredView(view, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
    }

    /**
     * Nothing is cleared on unbind, so the fragment's fields keep their views afterwards.
     */
    @Override
    public void unbind() {
    }
}
