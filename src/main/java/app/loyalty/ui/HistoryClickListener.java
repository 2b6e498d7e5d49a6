/*
 * Click handler for the points history screen. Mode 0 goes back, mode 1 sets result 1024 and then
 * goes back, and any other mode flips the sort order.
 */
package app.loyalty.ui;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.loyalty.LoyaltyPointsHistory;

public final class HistoryClickListener implements View.OnClickListener {
	public final int mode;
	public final LoyaltyPointsHistory history;

	public HistoryClickListener(LoyaltyPointsHistory history, int mode) {
		this.mode = mode;
		this.history = history;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
		case 0:
			this.history.onBackPressed();
			break;
		case 1:
			// The result is set before going back so that it is in place when the screen finishes.
			this.history.setResult(1024);
			this.history.onBackPressed();
			break;
		default: {
			LoyaltyQrPresenter presenter = this.history.presenter;
			// The flag is flipped before refreshList and before it is passed to showTransactions,
			// so both use the new order.
			presenter.descending ^= true;
			presenter.refreshList();
			BaseActivity presenterView = presenter.view;
			boolean descending = presenter.descending;
			((LoyaltyView) presenterView).showTransactions(presenter.items, descending);
		}
		}
	}
}
