/*
 * Click handler for the loyalty screen. Mode 0 goes back; any other mode starts the points history
 * screen for a result with request code 1111.
 */
package app.loyalty.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.loyalty.LoyaltyPointsHistory;

public final class LoyaltyNavClickListener implements View.OnClickListener {
	public final int mode;
	public final LoyaltyActivity activity;

	public LoyaltyNavClickListener(LoyaltyActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
		case 0:
			this.activity.onBackPressed();
			break;
		default: {
			ComponentActivity activity = this.activity;
			activity.startActivityForResult(new Intent(activity, LoyaltyPointsHistory.class), 1111);
		}
		}
	}
}
