/*
 * Display contract for the loyalty screens. Presenters and loaders cast presenter.view to this
 * type before each call.
 */
package app.loyalty.ui;

import app.base.CancelableDialog;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;

public interface LoyaltyView extends CancelableDialog {
    /**
     * LoyaltyLoader passes, in order, the shown tier (possibly null), the current balance, the
     * points to the next tier, and the tier's start point.
     */
    public abstract void showTier(Tier tier, int i, int j, int k);

    public abstract void showLoading();

    public abstract void showTransactions(ArrayList arraylist, boolean flag);

    public abstract void showRedemption(LoyaltyPointsPosRedemption loyaltypointsposredemption);

    public abstract void showMessage(String s);

    public abstract void showErrorMessage(String s);

    public abstract void showLoyaltyInfo(Loyalty loyalty, String s);
}
