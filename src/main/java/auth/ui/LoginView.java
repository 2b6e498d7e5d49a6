/*
 * Lists the calls a login presenter makes on the auth screen: messages of several kinds, login
 * results, navigation and the mobile-number prompt; the default methods do nothing unless
 * overridden.
 */
package auth.ui;

import app.base.PresenterView;

public interface LoginView extends PresenterView {
    /**
     * GoogleAuthCallback passes the customer id, the sign-in token and an empty string.
     */
    void promptMobileNumber(String customerId, String token, String extra);

    void showInfo(String message);

    void clearInputs();

    void showWarning(String message);

    void showMessage(String message);

    void navigateToRegister(String value);

    /**
     * The guest flow calls this with true, the customer id, two empty strings and the token.
     */
    void onLoginResult(boolean success, String customerId, String detail, String extra, String token);

    void showError(String message);

    void onUserLoggedIn(String customerId);

    void showNotice(String message);

    void openVerification(String target);

    /** The register tab hands its verification and login prompts up to the auth screen. */
    default void promptVerification(String firstName, String countryCode, String phoneNumber) {
    }

    default void navigateToLogin(String message) {
    }
}
