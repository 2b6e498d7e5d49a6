/*
 * Dispatches taps for two account actions by action code. Action 0 logs the user out through the
 * customer API, and any other code opens the change-password screen with the shared enter and exit
 * animations. The logout runs asynchronously, and its result reaches the activity's presenter
 * through an AccountCallback created with code 1.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.ixravel.account.AccountPresenter;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.ChangePasswordActivity;

import anim.Transitions;
import app.api.CustomerApi;
import auth.TokenStore;
import account.view.AccountCallback;
import app.analytics2.ApiClient;

public final class AccountPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountPasswordClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                AccountActivity accountActivity = this.activity;
                // The loading dialog is shown before the request is queued, so it covers the wait
                // for the asynchronous logout reply.
                accountActivity.showLoadingDialog();
                AccountPresenter accountPresenter = accountActivity.presenter;
                
                ApiClient apiClient = ApiClient.getInstance();
                AccountCallback callback = new AccountCallback(accountPresenter, 1);
                apiClient.enqueue(((CustomerApi) apiClient.service).logout(TokenStore.INSTANCE.getUserToken()), callback);
                return;
            }
            default:
        }

        AccountActivity accountActivity = this.activity;
        Intent intent = new Intent(accountActivity, ChangePasswordActivity.class);
        accountActivity.startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to that transition.
        accountActivity.overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation());
    }
}
