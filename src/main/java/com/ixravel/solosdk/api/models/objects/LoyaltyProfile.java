/*
 * Holds a loyalty account's point balance and tier position, filled by Gson from snake_case keys,
 * with no parsing code of its own.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyProfile {

    /**
     * Both tiers stay null when their keys are absent, so callers must check before reading them.
     */
    @SerializedName("current_tier")
    private LoyaltyTierV2 loyaltyTier;

    @SerializedName("next_tier")
    private LoyaltyTierV2 nextTier;

    /**
     * Primitive fields stay 0 when their keys are missing, so an absent balance looks the same as
     * a zero balance.
     */
    @SerializedName("current_balance_points")
    private int currentBalance;

    /**
     * currentBalanceAmount is a double while the points fields are ints. A fractional number under
     * one of the int keys makes Gson throw during parsing.
     */
    @SerializedName("current_balance_amount")
    private double currentBalanceAmount;

    @SerializedName("points_to_next_tier")
    private int pointsRequiredForNextTier;

    @SerializedName("points_expiring_soon")
    private int pointsExpiringSoon;

    public int getCurrentBalance() {
        return currentBalance;
    }

    public double getCurrentBalanceAmount() {
        return currentBalanceAmount;
    }

    public LoyaltyTierV2 getLoyaltyTier() {
        return loyaltyTier;
    }

    public LoyaltyTierV2 getNextTier() {
        return nextTier;
    }

    public int getPointsExpiringSoon() {
        return pointsExpiringSoon;
    }

    public int getPointsRequiredForNextTier() {
        return pointsRequiredForNextTier;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrentBalanceAmount(double currentBalanceAmount) {
        this.currentBalanceAmount = currentBalanceAmount;
    }

    public void setLoyaltyTier(LoyaltyTierV2 loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }

    public void setNextTier(LoyaltyTierV2 nextTier) {
        this.nextTier = nextTier;
    }

    public void setPointsExpiringSoon(int pointsExpiringSoon) {
        this.pointsExpiringSoon = pointsExpiringSoon;
    }

    public void setPointsRequiredForNextTier(int pointsRequiredForNextTier) {
        this.pointsRequiredForNextTier = pointsRequiredForNextTier;
    }
}
