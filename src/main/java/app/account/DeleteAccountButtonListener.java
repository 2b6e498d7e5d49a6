/*
 * Handles the two buttons of the delete-account dialog: action 0 confirms and anything else
 * cancels, and both first dismiss the dialog. Confirming reaches the edit-profile activity through
 * the dialog presenter's target, shows its loading dialog and queues a customer-deletion request
 * with the user token. The reply goes to the activity's presenter through an AccountCallback built
 * with code 9.
 */
package app.account;

import android.view.View;

import app.api.CustomerApi;
import auth.TokenStore;
import account.view.AccountCallback;
import account.ui.listeners.ActionClickListener;
import app.analytics2.ApiClient;

import com.ixravel.account.AccountPresenter;
import com.ixravel.account.views.EditProfileActivity;

public final class DeleteAccountButtonListener implements View.OnClickListener {
    public final int action;
    public final DeleteAccountDialog dialog;

    public DeleteAccountButtonListener(DeleteAccountDialog dialogFragment, int action) {
        this.action = action;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                DeleteAccountDialog deleteDialog = this.dialog;
                deleteDialog.dismiss();
                // The cast chain requires presenter.target to be an ActionClickListener whose
                // owner is an EditProfileActivity; anything else throws ClassCastException.
                EditProfileActivity editProfileActivity = (EditProfileActivity)((ActionClickListener)deleteDialog.presenter.target).owner;
                editProfileActivity.showLoadingDialog();
                AccountPresenter accountPresenter = editProfileActivity.presenter;
                ApiClient apiClient = ApiClient.getInstance();
                AccountCallback callback = new AccountCallback(accountPresenter, 9);
                apiClient.enqueue(((CustomerApi) apiClient.service).deleteCustomer(TokenStore.INSTANCE.getUserToken()), callback);
                return;
            }
            default: {
                DeleteAccountDialog deleteDialog = this.dialog;
                deleteDialog.dismiss();
                // getClass here only forces a NullPointerException when the dialog has no
                // presenter.
                deleteDialog.presenter.getClass();
                return;
            }
        }
    }
}
