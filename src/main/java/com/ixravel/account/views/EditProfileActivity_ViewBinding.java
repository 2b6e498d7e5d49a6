/*
 * Connects every view field of EditProfileActivity to a view inside a given root view, looked up
 * by resource ID. The constructor does all of the work in one pass. For each field it finds the
 * view by ID, casts it to the field's declared type, and stores it on the activity. Each call also
 * passes a label naming the field, such as "field 'back'". Activity code that reads these fields,
 * such as setupViews or updateProfile, relies on this having run first. unbind leaves the fields
 * as they are.
 */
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
import com.ixravel.R;

/**
 * Returned as the Unbinder for the activity. The constructor sets the fields, and unbind is a
 * no-op.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {

    /**
     * Assigns all 32 bound fields of the activity from views under the given root. The activity's
     * fields must be non-private for these direct assignments to compile. If any lookup or cast
     * fails partway through, the fields after it stay unassigned.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity activity, View view) {
        // Only title uses the combined find-and-cast helper. Every other field goes through two
        // steps: findRequiredView first, then castView with the same ID and label.
        activity.title = ButterKnifeUtils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        // The looked-up View is held in a local first, so castView can check and convert it to
        // MaterialButton before the field is assigned.
        View back = ButterKnifeUtils.findRequiredView(view, R.id.back, "field 'back'");
        activity.back = ButterKnifeUtils.castView(back, R.id.back, "field 'back'", MaterialButton.class);
        View cart = ButterKnifeUtils.findRequiredView(view, R.id.cart, "field 'cart'");
        activity.cart = ButterKnifeUtils.castView(cart, R.id.cart, "field 'cart'", ConstraintLayout.class);
        View firstNameLabel = ButterKnifeUtils.findRequiredView(view, R.id.first_name_label, "field 'firstNameLabel'");
        activity.firstNameLabel = ButterKnifeUtils.castView(firstNameLabel, R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        View lastNameLabel = ButterKnifeUtils.findRequiredView(view, R.id.last_name_label, "field 'lastNameLabel'");
        activity.lastNameLabel = ButterKnifeUtils.castView(lastNameLabel, R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
        View dateOfBirthLabel = ButterKnifeUtils.findRequiredView(view, R.id.date_of_birth_label, "field 'dateOfBirthLabel'");
        activity.dateOfBirthLabel = ButterKnifeUtils.castView(dateOfBirthLabel, R.id.date_of_birth_label, "field 'dateOfBirthLabel'", TextView.class);
        View dateOfBirth = ButterKnifeUtils.findRequiredView(view, R.id.date_of_birth, "field 'dateOfBirth'");
        activity.dateOfBirth = ButterKnifeUtils.castView(dateOfBirth, R.id.date_of_birth, "field 'dateOfBirth'", TextView.class);
        View genderLabel = ButterKnifeUtils.findRequiredView(view, R.id.gender_label, "field 'genderLabel'");
        activity.genderLabel = ButterKnifeUtils.castView(genderLabel, R.id.gender_label, "field 'genderLabel'", TextView.class);
        View emailAddressLabel = ButterKnifeUtils.findRequiredView(view, R.id.email_address_label, "field 'emailAddressLabel'");
        activity.emailAddressLabel = ButterKnifeUtils.castView(emailAddressLabel, R.id.email_address_label, "field 'emailAddressLabel'", TextView.class);
        View phoneNumberLabel = ButterKnifeUtils.findRequiredView(view, R.id.phone_number_label, "field 'phoneNumberLabel'");
        activity.phoneNumberLabel = ButterKnifeUtils.castView(phoneNumberLabel, R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        View firstNameError = ButterKnifeUtils.findRequiredView(view, R.id.first_name_error, "field 'firstNameError'");
        activity.firstNameError = ButterKnifeUtils.castView(firstNameError, R.id.first_name_error, "field 'firstNameError'", TextView.class);
        View lastNameError = ButterKnifeUtils.findRequiredView(view, R.id.last_name_error, "field 'lastNameError'");
        activity.lastNameError = ButterKnifeUtils.castView(lastNameError, R.id.last_name_error, "field 'lastNameError'", TextView.class);
        View phoneNumberError = ButterKnifeUtils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'");
        activity.phoneNumberError = ButterKnifeUtils.castView(phoneNumberError, R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        View emailError = ButterKnifeUtils.findRequiredView(view, R.id.email_error, "field 'emailError'");
        activity.emailError = ButterKnifeUtils.castView(emailError, R.id.email_error, "field 'emailError'", TextView.class);
        View newPasswordError = ButterKnifeUtils.findRequiredView(view, R.id.new_password_error, "field 'newPasswordError'");
        activity.newPasswordError = ButterKnifeUtils.castView(newPasswordError, R.id.new_password_error, "field 'newPasswordError'", TextView.class);
        View confirmPasswordError = ButterKnifeUtils.findRequiredView(view, R.id.confirm_password_error, "field 'confirmPasswordError'");
        activity.confirmPasswordError = ButterKnifeUtils.castView(confirmPasswordError, R.id.confirm_password_error, "field 'confirmPasswordError'", TextView.class);
        // The six EditText fields are the ones updateProfile and setupTranslations write to, so
        // their types must match EditText for setText and setHint to work.
        View firstName = ButterKnifeUtils.findRequiredView(view, R.id.first_name, "field 'firstName'");
        activity.firstName = ButterKnifeUtils.castView(firstName, R.id.first_name, "field 'firstName'", EditText.class);
        View lastName = ButterKnifeUtils.findRequiredView(view, R.id.last_name, "field 'lastName'");
        activity.lastName = ButterKnifeUtils.castView(lastName, R.id.last_name, "field 'lastName'", EditText.class);
        View phoneNumber = ButterKnifeUtils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'");
        activity.phoneNumber = ButterKnifeUtils.castView(phoneNumber, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        View email = ButterKnifeUtils.findRequiredView(view, R.id.email, "field 'email'");
        activity.email = ButterKnifeUtils.castView(email, R.id.email, "field 'email'", EditText.class);
        View newPassword = ButterKnifeUtils.findRequiredView(view, R.id.new_password, "field 'newPassword'");
        activity.newPassword = ButterKnifeUtils.castView(newPassword, R.id.new_password, "field 'newPassword'", EditText.class);
        View confirmPassword = ButterKnifeUtils.findRequiredView(view, R.id.confirm_password, "field 'confirmPassword'");
        activity.confirmPassword = ButterKnifeUtils.castView(confirmPassword, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        View genderContainer = ButterKnifeUtils.findRequiredView(view, R.id.gender_container, "field 'genderContainer'");
        activity.genderContainer = ButterKnifeUtils.castView(genderContainer, R.id.gender_container, "field 'genderContainer'", LinearLayout.class);
        View passwordContainer = ButterKnifeUtils.findRequiredView(view, R.id.password_container, "field 'passwordContainer'");
        activity.passwordContainer = ButterKnifeUtils.castView(passwordContainer, R.id.password_container, "field 'passwordContainer'", LinearLayout.class);
        View genderSpinner = ButterKnifeUtils.findRequiredView(view, R.id.gender_spinner, "field 'genderSpinner'");
        activity.genderSpinner = ButterKnifeUtils.castView(genderSpinner, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
        View emailContainer = ButterKnifeUtils.findRequiredView(view, R.id.email_container, "field 'emailContainer'");
        activity.emailContainer = ButterKnifeUtils.castView(emailContainer, R.id.email_container, "field 'emailContainer'", CardView.class);
        View update = ButterKnifeUtils.findRequiredView(view, R.id.update, "field 'update'");
        activity.update = ButterKnifeUtils.castView(update, R.id.update, "field 'update'", MaterialButton.class);
        // The delete field is resolved from R.id.delete_button. The view found under that ID is
        // the one the activity shows, hides, and gives a click listener.
        View delete = ButterKnifeUtils.findRequiredView(view, R.id.delete_button, "field 'delete'");
        activity.delete = ButterKnifeUtils.castView(delete, R.id.delete_button, "field 'delete'", MaterialButton.class);
        View addressLabel = ButterKnifeUtils.findRequiredView(view, R.id.address_label, "field 'addressLabel'");
        activity.addressLabel = ButterKnifeUtils.castView(addressLabel, R.id.address_label, "field 'addressLabel'", TextView.class);
        // The address list is taken from R.id.rv_addresses. showAddresses and hideProgress toggle
        // this view.
        View rvAddresses = ButterKnifeUtils.findRequiredView(view, R.id.rv_addresses, "field 'rvAddresses'");
        activity.rvAddresses = ButterKnifeUtils.castView(rvAddresses, R.id.rv_addresses, "field 'rvAddresses'", RecyclerView.class);
        View savedCardsLabel = ButterKnifeUtils.findRequiredView(view, R.id.saved_cards_label, "field 'savedCardsLabel'");
        activity.savedCardsLabel = ButterKnifeUtils.castView(savedCardsLabel, R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
        // Resolved from R.id.rv_saved_cards. setupViews attaches the shared saved-cards adapter to
        // this view.
        View rvSavedCards = ButterKnifeUtils.findRequiredView(view, R.id.rv_saved_cards, "field 'rvSavedCards'");
        activity.rvSavedCards = ButterKnifeUtils.castView(rvSavedCards, R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
    }

    /**
     * Calling this any number of times leaves every activity field pointing at the same views.
     */
    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
