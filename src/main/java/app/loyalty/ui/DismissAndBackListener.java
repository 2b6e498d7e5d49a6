/*
 * Dialog button handler that dismisses the dialog and then triggers the loyalty activity's back
 * action, in that order.
 */
package app.loyalty.ui;

import android.content.DialogInterface;

import com.ixravel.loyalty.LoyaltyActivity;

public final class DismissAndBackListener implements DialogInterface.OnClickListener {
	public final LoyaltyActivity activity;

	public DismissAndBackListener(LoyaltyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.onBackPressed();
	}
}
