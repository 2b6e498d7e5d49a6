/*
 * Declares the callbacks an account screen receives from its presenter and from request callbacks.
 * Every method has an empty default, so an implementation overrides only those it shows. The
 * field-error methods of the profile and password forms hold no logic of their own: most forward
 * the message to another callback of this interface, and showMessage forwards to showError. An
 * implementation therefore sees those messages only through the targets it overrides.
 */
package account.view;

import app.base.PresenterView;

import java.util.ArrayList;
import java.util.Date;

public interface AccountView extends PresenterView {
    default void hideProgress() {
    }

    default void onRequestFinished() {
    }

    default void setName(String name) {
    }

    default void setPhone(String phone) {
    }

    default void setEmail(String email) {
    }

    default void setSubscribed(boolean subscribed) {
    }

    default void setBirthday(Date date, String birthday) {
    }

    default void setMarketingOptIn(boolean marketingOptIn) {
    }

    default void showAddresses(ArrayList addresses) {
    }

    default void showPoints(Double points) {
    }

    default void onLoggedOut() {
    }

    default void onCustomerLoaded() {
    }

    default void onProfileUpdated() {
    }

    default void showError(String error) {
    }

    default void showDeleteAddressError(String error) {
    }

    default void updateProfile(String name, String phone, String email, String birthday, String gender) {
    }

    default void showAlert(String message) {
    }

    default void showSnackbar(String message) {
    }

    default void onAccountDeleted() {
    }

    default void setTitle(String title) {
    }

    default void showInfo(String message) {
    }

    /** The profile forms' field messages, under the names the profile screen shows them by; an empty message clears the field's. */
    default void setError(String firstNameError) {
    }

    default void showFirstNameError(String error) {
        setError(error);
    }

    default void showLastNameError(String error) {
        showAlert(error);
    }

    default void showPhoneNumberError(String error) {
        showInfo(error);
    }

    default void showEmailError(String error) {
        showSnackbar(error);
    }

    /**
     * Unlike the other field-error methods, this one forwards nowhere, so current-password
     * messages are dropped unless an implementation overrides it.
     */
    default void showCurrentPasswordError(String error) {
    }

    default void showNewPasswordError(String error) {
        setName(error);
    }

    default void showConfirmPasswordError(String error) {
        setTitle(error);
    }

    /** A message that needs no answer, e.g. that an address was deleted. */
    default void showMessage(String message) {
        // Shares showError's display, so an implementation cannot tell a plain message from an
        // error unless it overrides this too.
        showError(message);
    }

    /** The account rows (addresses) have no cart timer and log nothing themselves. */
    @Override
    default void setCartExpiry() {
    }

    /**
     * Overrides the PresenterView method with an empty body, so event name, parameters, method and
     * value are ignored unless an implementation overrides it again.
     */
    @Override
    default void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
