package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ButterKnifeUtils;

public class EditProfileActivity_ViewBinding implements Unbinder {

    public EditProfileActivity_ViewBinding(EditProfileActivity activity, View view) {
        // The title uses the combined find-and-cast call. Every other field is looked up first and
        // then cast, with the same id and field label passed to both calls. The class given to
        // each cast must match the declared type of the activity field.
        activity.title = ButterKnifeUtils.findRequiredViewAsType(view, 2131363926, "field 'title'", TextView.class);
        // Each assignment is independent of the others, so the order of these lookups has no
        // effect on the result.
        View back = ButterKnifeUtils.findRequiredView(view, 2131362019, "field 'back'");
        activity.back = ButterKnifeUtils.castView(back, 2131362019, "field 'back'", MaterialButton.class);
        View cart = ButterKnifeUtils.findRequiredView(view, 2131362209, "field 'cart'");
        activity.cart = ButterKnifeUtils.castView(cart, 2131362209, "field 'cart'", ConstraintLayout.class);
        View firstNameLabel = ButterKnifeUtils.findRequiredView(view, 2131362658, "field 'firstNameLabel'");
        activity.firstNameLabel = ButterKnifeUtils.castView(firstNameLabel, 2131362658, "field 'firstNameLabel'", TextView.class);
        View lastNameLabel = ButterKnifeUtils.findRequiredView(view, 2131362941, "field 'lastNameLabel'");
        activity.lastNameLabel = ButterKnifeUtils.castView(lastNameLabel, 2131362941, "field 'lastNameLabel'", TextView.class);
        View dateOfBirthLabel = ButterKnifeUtils.findRequiredView(view, 2131362428, "field 'dateOfBirthLabel'");
        activity.dateOfBirthLabel = ButterKnifeUtils.castView(dateOfBirthLabel, 2131362428, "field 'dateOfBirthLabel'", TextView.class);
        View dateOfBirth = ButterKnifeUtils.findRequiredView(view, 2131362426, "field 'dateOfBirth'");
        activity.dateOfBirth = ButterKnifeUtils.castView(dateOfBirth, 2131362426, "field 'dateOfBirth'", TextView.class);
        View genderLabel = ButterKnifeUtils.findRequiredView(view, 2131362701, "field 'genderLabel'");
        activity.genderLabel = ButterKnifeUtils.castView(genderLabel, 2131362701, "field 'genderLabel'", TextView.class);
        View emailAddressLabel = ButterKnifeUtils.findRequiredView(view, 2131364129, "field 'emailAddressLabel'");
        activity.emailAddressLabel = ButterKnifeUtils.castView(emailAddressLabel, 2131364129, "field 'emailAddressLabel'", TextView.class);
        View phoneNumberLabel = ButterKnifeUtils.findRequiredView(view, 2131363403, "field 'phoneNumberLabel'");
        activity.phoneNumberLabel = ButterKnifeUtils.castView(phoneNumberLabel, 2131363403, "field 'phoneNumberLabel'", TextView.class);
        View firstNameError = ButterKnifeUtils.findRequiredView(view, 2131362657, "field 'firstNameError'");
        activity.firstNameError = ButterKnifeUtils.castView(firstNameError, 2131362657, "field 'firstNameError'", TextView.class);
        View lastNameError = ButterKnifeUtils.findRequiredView(view, 2131362940, "field 'lastNameError'");
        activity.lastNameError = ButterKnifeUtils.castView(lastNameError, 2131362940, "field 'lastNameError'", TextView.class);
        View phoneNumberError = ButterKnifeUtils.findRequiredView(view, 2131363401, "field 'phoneNumberError'");
        activity.phoneNumberError = ButterKnifeUtils.castView(phoneNumberError, 2131363401, "field 'phoneNumberError'", TextView.class);
        View emailError = ButterKnifeUtils.findRequiredView(view, 2131362561, "field 'emailError'");
        activity.emailError = ButterKnifeUtils.castView(emailError, 2131362561, "field 'emailError'", TextView.class);
        View newPasswordError = ButterKnifeUtils.findRequiredView(view, 2131363235, "field 'newPasswordError'");
        activity.newPasswordError = ButterKnifeUtils.castView(newPasswordError, 2131363235, "field 'newPasswordError'", TextView.class);
        View confirmPasswordError = ButterKnifeUtils.findRequiredView(view, 2131362325, "field 'confirmPasswordError'");
        activity.confirmPasswordError = ButterKnifeUtils.castView(confirmPasswordError, 2131362325, "field 'confirmPasswordError'", TextView.class);
        View firstName = ButterKnifeUtils.findRequiredView(view, 2131362655, "field 'firstName'");
        activity.firstName = ButterKnifeUtils.castView(firstName, 2131362655, "field 'firstName'", EditText.class);
        View lastName = ButterKnifeUtils.findRequiredView(view, 2131362938, "field 'lastName'");
        activity.lastName = ButterKnifeUtils.castView(lastName, 2131362938, "field 'lastName'", EditText.class);
        View phoneNumber = ButterKnifeUtils.findRequiredView(view, 2131363399, "field 'phoneNumber'");
        activity.phoneNumber = ButterKnifeUtils.castView(phoneNumber, 2131363399, "field 'phoneNumber'", EditText.class);
        View email = ButterKnifeUtils.findRequiredView(view, 2131364126, "field 'email'");
        activity.email = ButterKnifeUtils.castView(email, 2131364126, "field 'email'", EditText.class);
        View newPassword = ButterKnifeUtils.findRequiredView(view, 2131363233, "field 'newPassword'");
        activity.newPassword = ButterKnifeUtils.castView(newPassword, 2131363233, "field 'newPassword'", EditText.class);
        View confirmPassword = ButterKnifeUtils.findRequiredView(view, 2131362323, "field 'confirmPassword'");
        activity.confirmPassword = ButterKnifeUtils.castView(confirmPassword, 2131362323, "field 'confirmPassword'", EditText.class);
        View genderContainer = ButterKnifeUtils.findRequiredView(view, 2131362700, "field 'genderContainer'");
        activity.genderContainer = ButterKnifeUtils.castView(genderContainer, 2131362700, "field 'genderContainer'", LinearLayout.class);
        View passwordContainer = ButterKnifeUtils.findRequiredView(view, 2131363363, "field 'passwordContainer'");
        activity.passwordContainer = ButterKnifeUtils.castView(passwordContainer, 2131363363, "field 'passwordContainer'", LinearLayout.class);
        View genderSpinner = ButterKnifeUtils.findRequiredView(view, 2131362702, "field 'genderSpinner'");
        activity.genderSpinner = ButterKnifeUtils.castView(genderSpinner, 2131362702, "field 'genderSpinner'", Spinner.class);
        View emailContainer = ButterKnifeUtils.findRequiredView(view, 2131364127, "field 'emailContainer'");
        activity.emailContainer = ButterKnifeUtils.castView(emailContainer, 2131364127, "field 'emailContainer'", CardView.class);
        View update = ButterKnifeUtils.findRequiredView(view, 2131364116, "field 'update'");
        activity.update = ButterKnifeUtils.castView(update, 2131364116, "field 'update'", MaterialButton.class);
        View delete = ButterKnifeUtils.findRequiredView(view, 2131362439, "field 'delete'");
        activity.delete = ButterKnifeUtils.castView(delete, 2131362439, "field 'delete'", MaterialButton.class);
        View addressLabel = ButterKnifeUtils.findRequiredView(view, 2131362046, "field 'addressLabel'");
        activity.addressLabel = ButterKnifeUtils.castView(addressLabel, 2131362046, "field 'addressLabel'", TextView.class);
        View rvAddresses = ButterKnifeUtils.findRequiredView(view, 2131363603, "field 'rvAddresses'");
        activity.rvAddresses = ButterKnifeUtils.castView(rvAddresses, 2131363603, "field 'rvAddresses'", RecyclerView.class);
        View savedCardsLabel = ButterKnifeUtils.findRequiredView(view, 2131363629, "field 'savedCardsLabel'");
        activity.savedCardsLabel = ButterKnifeUtils.castView(savedCardsLabel, 2131363629, "field 'savedCardsLabel'", TextView.class);
        View rvSavedCards = ButterKnifeUtils.findRequiredView(view, 2131363609, "field 'rvSavedCards'");
        // Once the constructor returns, every bound field of the activity has been assigned from
        // this root view.
        activity.rvSavedCards = ButterKnifeUtils.castView(rvSavedCards, 2131363609, "field 'rvSavedCards'", RecyclerView.class);
    }

    /**
     * This method does nothing, so calling it any number of times has no effect. The activity's
     * fields keep their views afterwards.
     */
    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
