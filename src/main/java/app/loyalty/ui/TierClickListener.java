/*
 * Click handler for the loyalty screen's tier and redeem controls. Mode 0 opens a
 * LearnPointsDialog with the tier name, all tiers and the loyalty record. Any other mode opens a
 * RedeemLoyaltyDialog when the balance amount is positive, and otherwise shows an alert.
 */
package app.loyalty.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.cart.AppPrefs;

import com.ixravel.loyalty.LearnPointsDialog;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

public final class TierClickListener implements View.OnClickListener {
	public final int mode;
	public final LoyaltyActivity activity;
	public final Loyalty loyalty;

	public TierClickListener(LoyaltyActivity activity, Loyalty loyalty, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.loyalty = loyalty;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
		case 0:
			// Mode 0 does nothing when no loyalty record was given.
			if (this.loyalty != null) {
				String tierName;
				if (this.loyalty.getAttributes().getLoyaltyTier() == null) {
					// With no tier on the record, the first entry of presenter.tiers supplies the
					// name, so that list must be non-empty; LoyaltyLoader sets it.
					tierName = ((Tier) this.activity.presenter.tiers.get(0)).getName();
				} else {
					tierName = this.loyalty.getAttributes().getLoyaltyTier().getName();
				}

				List tiers = this.activity.presenter.tiers;
				LearnPointsDialog dialog = new LearnPointsDialog();
				dialog.tierName = tierName;
				dialog.tiers = tiers;
				dialog.loyalty = this.loyalty;
				dialog.setCancelable(true);
				dialog.show(activity.getSupportFragmentManager(), LearnPointsDialog.class.toString());
			}
			break;
		default:
			// This branch has no null check on loyalty. A balance amount of 0.0 or below leads to
			// the alert instead.
			if (this.loyalty.getAttributes().getCurrentBalanceAmount() > 0.0) {
				RedeemLoyaltyDialog redeemDialog = new RedeemLoyaltyDialog();
				redeemDialog.loyalty = this.loyalty;
				redeemDialog.handler = new Handler(Looper.getMainLooper());
				// The dialog is stored on the activity before it is shown, so LoyaltyLoadingTask's
				// visibility check sees it.
				this.activity.dialog = redeemDialog;
				redeemDialog.setCancelable(true);
				this.activity.dialog.show(activity.getSupportFragmentManager(), RedeemLoyaltyDialog.class.toString());
			} else {
				// The (x) in the message is replaced by the translation of the store's currency
				// code in lower case, so EUR is looked up as eur. The button closes the alert
				// through DismissDialogListener mode 0.
				this.activity.showAlertDialog("",
						AppPrefs.getInstance()
						.translateOrDefault("not_enough_balance_amount_message",
						"Please make sure you have at least 1 (x) to redeem")
						.replace("(x)", AppPrefs.getInstance().translate(AppPrefs.getInstance().getStoreSettings().getCurrencyCode().toLowerCase())),
						AppPrefs.getInstance().translate("ok"),
						new DismissDialogListener(0));
			}
		}

	}
}
