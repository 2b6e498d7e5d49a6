/*
 * Lets the signed-in customer change their password. onCreate looks up every view, creates the
 * AccountPresenter, wires the buttons and sets the translated texts, in that order. The presenter
 * answers through the AccountView callbacks. Field messages go through showFieldError, success
 * through onProfileUpdated, and other failures through an alert with no title. The profile setters
 * and other account callbacks that this screen has no views for do nothing.
 */
package com.ixravel.account.views;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;
import com.ixravel.account.AccountPresenter;
import com.ixravel.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import account.view.AccountView;
import app.cart.AppPrefs;
import app.tasks.ActionClickListener;
import ui.ViewUtils;

/**
 * Changes the signed-in customer's password: the current one, the new one and its confirmation
 * are checked (ProfileSubmitListener 0) and sent; each field shows its own message.
 */
public class ChangePasswordActivity extends BaseActivity implements AccountView {
    /**
     * Set in onCreate and replaceable through setPresenter, whose cast throws ClassCastException
     * for any object that is not an AccountPresenter.
     */
    public AccountPresenter presenter;
    public EditText currentPassword;
    public EditText newPassword;
    public EditText confirmNewPassword;
    TextView currentPasswordError;
    TextView newPasswordError;
    TextView confirmPasswordError;
    ImageButton back;
    TextView title;
    MaterialButton save;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // requireViewById throws IllegalArgumentException when an id is absent, so the layout must
        // hold every view looked up below or the screen fails at once.
        View root = findViewById(android.R.id.content);
        back = ViewCompat.requireViewById(root, R.id.back);
        title = ViewCompat.requireViewById(root, R.id.title);
        currentPassword = ViewCompat.requireViewById(root, R.id.current_password);
        newPassword = ViewCompat.requireViewById(root, R.id.new_password);
        confirmNewPassword = ViewCompat.requireViewById(root, R.id.confirm_new_password);
        currentPasswordError = ViewCompat.requireViewById(root, R.id.current_password_error);
        newPasswordError = ViewCompat.requireViewById(root, R.id.new_password_error);
        confirmPasswordError = ViewCompat.requireViewById(root, R.id.confirm_password_error);
        save = ViewCompat.requireViewById(root, R.id.save);
        presenter = new AccountPresenter(this);
        // The views must be assigned before these two calls, because setupViews and
        // setupTranslations dereference the fields without null checks.
        setupViews();
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new ActionClickListener(this, 5));
        // The save button's listener gets the activity itself, not the presenter.
        save.setOnClickListener(new ProfileSubmitListener(this, 0));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        ViewUtils.setTranslatedTextWithDefault("change_password", "Change password", title);
        currentPassword.setHint(AppPrefs.getInstance().translateOrDefault("current_password", "Current password"));
        newPassword.setHint(AppPrefs.getInstance().translateOrDefault("new_password", "New password"));
        confirmNewPassword.setHint(AppPrefs.getInstance().translateOrDefault("confirm_new_password", "Confirm new password"));
        save.setText(AppPrefs.getInstance().translateOrDefault("save", "Save"));
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
        logEventAttributesMetric(eventName, params, eventMethod, eventValue);
    }

    /**
     * An empty message hides the field's line, which clears an earlier error once that field
     * passes. The message must not be null, because isEmpty would then throw.
     */
    private void showFieldError(TextView view, String error) {
        if (error.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            // Open dialogs are closed before the message appears, the same first step every result
            // callback here takes.
            dismissDialogs();
            view.setText(error);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCurrentPasswordError(String error) {
        showFieldError(currentPasswordError, error);
    }

    @Override
    public void showNewPasswordError(String error) {
        showFieldError(newPasswordError, error);
    }

    @Override
    public void showConfirmPasswordError(String error) {
        showFieldError(confirmPasswordError, error);
    }

    /** The new password was saved. */
    @Override
    public void onProfileUpdated() {
        // The toast is made with this activity as context and still shows after finish closes the
        // screen.
        dismissDialogs();
        Toast.makeText(this, AppPrefs.getInstance().translateOrDefault("password_updated", "Your password has been changed"), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError(String error) {
        dismissDialogs();
        // The alert is shown with an empty title and the message as its text.
        showAlertDialog("", error);
    }

    @Override
    public void onRequestFinished() {
        dismissDialogs();
    }

    @Override
    public void hideProgress() {
        dismissDialogs();
    }

    /**
     * These profile setters belong to AccountView, but this screen has no fields for them, so they
     * do nothing.
     */
    @Override
    public void setName(String name) {
    }

    @Override
    public void setPhone(String phone) {
    }

    @Override
    public void setEmail(String email) {
    }

    @Override
    public void setSubscribed(boolean subscribed) {
    }

    @Override
    public void setBirthday(Date date, String birthday) {
    }

    @Override
    public void setMarketingOptIn(boolean marketingOptIn) {
    }

    @Override
    public void showAddresses(ArrayList addresses) {
    }

    @Override
    public void showPoints(Double points) {
    }

    @Override
    public void onLoggedOut() {
    }

    @Override
    public void onCustomerLoaded() {
    }

    @Override
    public void showDeleteAddressError(String error) {
        // A failed address delete and a plain alert both end in the same titleless alert as
        // showError.
        showError(error);
    }

    @Override
    public void updateProfile(String firstName, String lastName, String gender, String mobile, String email) {
    }

    @Override
    public void showAlert(String message) {
        showError(message);
    }

    @Override
    public void showSnackbar(String message) {
    }

    @Override
    public void onAccountDeleted() {
    }

    /**
     * Calls with a String argument pick this overload over Activity.setTitle(CharSequence). It
     * writes the layout's own title view, not the window title.
     */
    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showInfo(String message) {
    }
}
