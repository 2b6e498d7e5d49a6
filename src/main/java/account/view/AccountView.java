package account.view;

import app.base.PresenterView;

import java.util.ArrayList;
import java.util.Date;

/**
 * AccountCallback and DeleteAddressClickListener cast presenter.view to this, so the presenter's
 * activity must implement it.
 */
public interface AccountView extends PresenterView {
    void hideProgress();

    void onRequestFinished();

    void setName(String name);

    void setPhone(String phone);

    void setEmail(String email);

    void setSubscribed(boolean subscribed);

    /**
     * Receives the birthday both as a Date and as a string.
     */
    void setBirthday(Date date, String birthday);

    void setMarketingOptIn(boolean marketingOptIn);

    void showAddresses(ArrayList addresses);

    void showPoints(Double points);

    void onLoggedOut();

    void onCustomerLoaded();

    void onProfileUpdated();

    void showError(String error);

    void showDeleteAddressError(String error);

    void updateProfile(String name, String phone, String email, String birthday, String gender);

    void showAlert(String message);

    void showSnackbar(String message);

    void onAccountDeleted();

    void setTitle(String title);

    void showInfo(String message);

    /** A message that needs no answer, e.g. that an address was deleted. */
    default void showMessage(String message) {
        showError(message);
    }
}
