/*
 * Shows the loyalty activity's loading dialog on the UI thread. A task with any mode other than 0
 * wraps itself in a mode-0 task and posts it through runOnUiThread. That inner task reaches the
 * activity through its outer task's target. It calls showLoadingDialog when neither dialog nor
 * navigator is set, when either is set but not visible, and when the check throws.
 */
package app.loyalty.ui;

import androidx.fragment.app.DialogFragment;

import com.ixravel.loyalty.LoyaltyActivity;

public final class LoyaltyLoadingTask implements Runnable {
	public final Object target;
	public final int mode;

	public LoyaltyLoadingTask(Object target, int mode) {

		this.target = target;
		this.mode = mode;
	}

	@Override
	public void run() {
		switch (this.mode) {
		case 0:
			// For mode 0, target is the outer task rather than the activity, so only the default
			// branch should create a mode-0 task.
			LoyaltyLoadingTask outer = (LoyaltyLoadingTask) this.target;
			try {
				DialogFragment dialog = ((LoyaltyActivity)outer.target).dialog;
				if (dialog == null && ((LoyaltyActivity)outer.target).navigator == null) {
					((LoyaltyActivity)outer.target).showLoadingDialog();
				} else {
					if (dialog != null && !dialog.isVisible()) {
						((LoyaltyActivity)outer.target).showLoadingDialog();
					}

					DialogFragment nav = ((LoyaltyActivity)outer.target).navigator;
					if (nav != null && !nav.isVisible()) {
						((LoyaltyActivity)outer.target).showLoadingDialog();
					}
				}
			} catch (Exception e) {
				((LoyaltyActivity)outer.target).showLoadingDialog();
				e.printStackTrace();
			}
			break;
		default:
			((LoyaltyActivity)this.target).runOnUiThread(new LoyaltyLoadingTask(this, 0));
		}

	}
}
