package app.loyalty.ui;

import com.ixravel.solosdk.api.models.objects.Loyalty;

/**
 * Receives the points that the redeem dialog asks to redeem (0 when it is cancelled).
 */
public interface RedeemAction {
    void onLoyaltyRedeem(Loyalty loyalty, int amount);
}
