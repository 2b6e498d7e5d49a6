/*
 * Validates and submits one of two account forms when a button is clicked: action 0 treats the
 * host as the change-password screen, and any other value treats it as the edit-profile screen.
 * Each branch reads its form fields and shows a translated error next to each field it checks, or
 * clears it with an empty string. The results go into one valid flag, so every error appears at
 * once. Only when all checks pass does it enqueue a customer API call with the session customer's
 * id and the current authorization, and an AccountCallback whose number tells the presenter which
 * request finished.
 */
package com.ixravel.account.views;

import config.ApiConfig;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.analytics.util.NumberFormatter;

import app.analytics2.ApiClient;

import app.api.CustomerApi;

import account.view.AccountCallback;
import account.view.AccountView;

import android.view.View;

import com.ixravel.account.AccountPresenter;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.GenderType;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ProfileSubmitListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 means change password, anything else means edit profile.
     * The activity must be the matching subclass, or the cast in onClick throws
     * ClassCastException.
     */
    private final int action;
    private final BaseActivity activity;


    public ProfileSubmitListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (action) {

            case 0: {

                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) activity;
                changePasswordActivity.showLoadingDialog();
                AccountPresenter presenter = changePasswordActivity.presenter;
                String currentPassword = changePasswordActivity.currentPassword.getText().toString();
                String newPassword = changePasswordActivity.newPassword.getText().toString();
                String confirmNewPassword = changePasswordActivity.confirmNewPassword.getText().toString();
                AccountView accountView = (AccountView) presenter.getActivity();

                // Every check below runs even after an earlier one fails, so one click marks every
                // bad field; valid only ever changes from true to false.
                boolean valid = true;
                if (currentPassword.isEmpty()) {
                    accountView.showCurrentPasswordError(AppPrefs.getInstance().translate("password_required"));
                    valid = false;
                } else {
                    accountView.showCurrentPasswordError("");
                }

                if (newPassword.isEmpty()) {
                    accountView.showNewPasswordError(AppPrefs.getInstance().translate("password_required"));
                    valid = false;
                } else if (newPassword.length() >= 8) {
                    accountView.showNewPasswordError("");
                } else {
                    accountView.showNewPasswordError(AppPrefs.getInstance().translate("password_minimum"));
                    valid = false;
                }

                if (confirmNewPassword.isEmpty()) {
                    accountView.showConfirmPasswordError(AppPrefs.getInstance().translate("password_required"));
                    valid = false;
                } else if (!confirmNewPassword.equals(newPassword)) {
                    accountView.showConfirmPasswordError(AppPrefs.getInstance().translate("passwords_do_not_match"));
                    valid = false;
                } else {
                    accountView.showConfirmPasswordError("");
                }

                if (valid) {
                    Customer customer = UserSession.getInstance().getCustomer();
                    // The new password is passed first and the current password second.
                    UpdatePasswordCustomerBody body = new UpdatePasswordCustomerBody(newPassword, currentPassword);
                    ApiClient apiClient = ApiClient.getInstance();
                    String customerId = customer.getId();
                    // Number 4 tells the callback this was the password change; the edit-profile
                    // branch uses 5 and 6.
                    AccountCallback callback = new AccountCallback(presenter, 4);
                    apiClient.enqueue(((CustomerApi) apiClient.service)
                            .updateCustomerPassword(ApiConfig.instance.getAuthorization(), customerId, body), callback);
                }
                break;
            }

            default: {

                EditProfileActivity editProfileActivity = (EditProfileActivity) activity;
                editProfileActivity.showLoadingDialog();

                int pos = editProfileActivity.genderSpinner.getSelectedItemPosition();
                // The spinner position indexes GenderType.values() directly, so the spinner items
                // must follow the enum's declaration order, and an item must be selected. Position
                // 1, for example, sends the second constant's name in lower case.
                String gender = GenderType.values()[pos].name().toLowerCase();

                AccountPresenter presenter = editProfileActivity.presenter;
                String firstName = editProfileActivity.firstName.getText().toString().trim();
                String lastName = editProfileActivity.lastName.getText().toString().trim();
                String dateOfBirth = editProfileActivity.dateOfBirth.getText().toString();
                // The text is trimmed and every '+' removed before normalizePhone, so the value
                // that is checked and sent has no plus sign.
                String phoneNumber = NumberFormatter.normalizePhone(editProfileActivity.phoneNumber.getText().toString().trim().replace("+", ""));
                // Email is not read from the form. It is the session customer's stored value, so
                // the tenant check below validates that stored value.
                String email = UserSession.getInstance().getCustomer().getAttributes().getEmail();
                String newPassword = editProfileActivity.newPassword.getText().toString().trim();
                // the confirmation text is checked below when a new password is entered
                String confirmPassword = editProfileActivity.confirmPassword.getText().toString().trim();
                AccountView accountView = (AccountView) presenter.getActivity();

                boolean valid = true;
                // Names are trimmed first, so whitespace-only input counts as empty. Otherwise
                // isValidName decides, with a built-in English message used when name_validation
                // has no translation.
                if (firstName.isEmpty()) {
                    accountView.showFirstNameError(AppPrefs.getInstance().translate("first_name_empty"));
                    valid = false;
                } else if (NumberFormatter.isValidName(firstName)) {
                    accountView.showFirstNameError("");
                } else {
                    accountView.showFirstNameError(AppPrefs.getInstance()
                            .translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
                    valid = false;
                }

                if (lastName.isEmpty()) {
                    accountView.showLastNameError(AppPrefs.getInstance().translate("last_name_empty"));
                    valid = false;
                } else if (NumberFormatter.isValidName(lastName)) {
                    accountView.showLastNameError("");
                } else {
                    accountView.showLastNameError(AppPrefs.getInstance()
                            .translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
                    valid = false;
                }

                // The password is optional in this form. An empty new password clears both
                // password errors and skips the confirmation check, whatever the confirmation
                // holds. A non-empty one must have at least 8 characters and equal the
                // confirmation.
                if (newPassword.isEmpty()) {
                    accountView.showNewPasswordError("");
                    accountView.showConfirmPasswordError("");
                } else {
                    if (newPassword.length() >= 8) {
                        accountView.showNewPasswordError("");
                    } else {
                        accountView.showNewPasswordError(AppPrefs.getInstance().translate("password_minimum"));
                        valid = false;
                    }
                    if (!confirmPassword.equals(newPassword)) {
                        accountView.showConfirmPasswordError(AppPrefs.getInstance().translate("passwords_do_not_match"));
                        valid = false;
                    } else {
                        accountView.showConfirmPasswordError("");
                    }
                }

                // converts the displayed date to the format the API expects
                String birthDate;
                // An empty field or a date that fails to parse becomes an empty birthDate rather
                // than an error, so the date never blocks submission. The two-digit year is
                // widened by SimpleDateFormat, which puts it within 80 years before and 20 years
                // after the present; 03/07/yy is sent as yyyy-03-07.
                if (!dateOfBirth.isEmpty()) {
                    try {
                        Date date = new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(dateOfBirth);
                        if (date != null) {
                            // The output uses Locale.ENGLISH, so the API gets ASCII digits in any
                            // device locale. The input side keeps the default locale to match the
                            // text DatePickerConfirmListener wrote.
                            birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
                        } else {
                            birthDate = "";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        birthDate = "";
                    }
                } else {
                    birthDate = "";
                }

                // Phone is required: an empty value after normalization fails, and otherwise
                // isValidPhoneNumber decides.
                if (phoneNumber.isEmpty()) {
                    accountView.showPhoneNumberError(AppPrefs.getInstance().translate("phone_number_required"));
                    valid = false;
                } else if (NumberFormatter.isValidPhoneNumber(phoneNumber)) {
                    accountView.showPhoneNumberError("");
                } else {
                    accountView.showPhoneNumberError(AppPrefs.getInstance().translate("phone_number_invalid"));
                    valid = false;
                }

                // Email is checked only for this one tenant id; for any other tenant it is sent
                // unchecked.
                if (AppPrefs.getInstance().getTenant().equalsIgnoreCase("CQcFAwgLDA0")) {
                    if (email.isEmpty()) {
                        accountView.showEmailError(AppPrefs.getInstance().translate("email_required"));
                        valid = false;
                    } else if (!NumberFormatter.isValidEmail(email)) {
                        accountView.showEmailError(AppPrefs.getInstance().translate("email_invalid"));
                        valid = false;
                    } else {
                        accountView.showEmailError("");
                    }
                }

                if (valid) {
                    Customer customer = UserSession.getInstance().getCustomer();
                    // With no new password, the profile update (number 5) sends the names, birth
                    // date, gender, email and phone. With a new password, the reset request
                    // (number 6) sends the names, email, phone and new password, but no birth date
                    // or gender.
                    if (newPassword.isEmpty()) {
                        UpdateCustomerBody body = new UpdateCustomerBody(firstName, lastName, birthDate, gender, email, phoneNumber);
                        ApiClient apiClient = ApiClient.getInstance();
                        String customerId = customer.getId();
                        AccountCallback callback = new AccountCallback(presenter, 5);
                        apiClient.enqueue(((CustomerApi) apiClient.service)
                                .updateCustomer(ApiConfig.instance.getAuthorization(), customerId, body), callback);
                    } else {
                        UpdateCustomerPasswordBody body = new UpdateCustomerPasswordBody(firstName, lastName, email, phoneNumber, newPassword);
                        ApiClient apiClient = ApiClient.getInstance();
                        String customerId = customer.getId();
                        AccountCallback callback = new AccountCallback(presenter, 6);
                        apiClient.enqueue(((CustomerApi) apiClient.service)
                                .resetCustomerPassword(ApiConfig.instance.getAuthorization(), customerId, body), callback);
                    }
                }

                break;
            }
        }
    }
}
