/*
 * Opens an address flow from the account screen. For concepts whose country is Kuwait, while the
 * presenter's loading flag is set, it shows a full-address fragment in place. Otherwise it starts
 * the address activity, marked as launched from the account.
 */
package app.account;

import app.tasks.CallbackDispatcher;

import anim.Transitions;
import app.cart.AppPrefs;

import android.content.Intent;
import android.view.View;

import com.ixravel.account.views.AccountActivity;
import com.ixravel.fulladdress.view.FullAddressFragment;
import com.ixravel.order.views.AddressActivity;

public final class AddressClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public AddressClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The country comparison ignores case, so "kw" and "KW" both match.
        boolean isKuwait = AppPrefs.getInstance().getConcept().getCountry().equalsIgnoreCase("KW");
        AccountActivity activity = this.activity;
        if(isKuwait && activity.presenter.loading) {
            // The fragment is kept on the activity, so the activity can reach the shown instance
            // later.
            activity.fullAddressFragment = FullAddressFragment.Companion.newInstance(true, new CallbackDispatcher(this, 6));
            activity.fullAddressFragment.show(activity.getSupportFragmentManager(), "FullAddressFragment");
            return;
        }
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("fromAccount", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation());
    }
}
