/*
 * View contract that a login presenter drives: progress, messages, a verification prompt, errors
 * and navigation home with a customer id.
 */
package app.auth.presenters;

import app.base.PresenterView;

public interface LoginView extends PresenterView {
    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showVerificationPrompt(String message);

    void showError(String errorMessage);

    void navigateToHome(String customerId);
}
