package app.loyalty.ui

import com.ixravel.solosdk.api.models.objects.Loyalty

/**
 * Receives the points that the redeem dialog asks to redeem (0 when it is cancelled).
 */
interface RedeemAction {
    fun onLoyaltyRedeem(loyalty: Loyalty, amount: Int)
}
