/*
 * Handles taps on account-screen actions. Action 0 sends the activity back. Any other action shows
 * the loading dialog and opens the profile editor, passing the presenter's saved cards as JSON
 * under the "locations" extra.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixravel.account.AccountPresenter;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.EditProfileActivity;

import java.util.ArrayList;

public final class AccountActionClickListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountActionClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountActivity activity = this.activity;
        // Only action 0 returns early; every other value falls through to the profile-editor path
        // below.
        switch(action) {
            case 0: {
                int defaultIndex = AccountActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            }
            default:
        }

        int defaultIndex = AccountActivity.DEFAULT_INDEX;
        activity.showLoadingDialog();
        Intent intent = new Intent(activity, EditProfileActivity.class);
        AccountPresenter presenter = activity.presenter;
        ArrayList cards = presenter.cards;
        // A null or empty card list gives an empty string rather than "[]", so the receiving
        // screen has to treat "" as no cards; one card gives a one-element JSON array.
        String locations = cards == null || cards.isEmpty() ? "" : new Gson().toJson(presenter.cards);
        intent.putExtra("locations", locations);
        activity.startActivity(intent);
    }
}
