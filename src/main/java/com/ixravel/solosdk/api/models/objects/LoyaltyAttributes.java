/*
 * Holds a customer's loyalty figures as Gson reads them from JSON, with each @SerializedName
 * giving the hyphenated key for its field. Fields start at zero, an empty string or a fresh nested
 * object, so a key the response leaves out reads back as that default. The tier is the exception
 * and starts as null. The accessors only read and replace fields, apart from getPointConversion,
 * which turns the conversion rate into text.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyAttributes {
    /**
     * The point balance is a whole number, while current-balance-amount beside it is a double.
     * Nothing here computes one from the other.
     */
    @SerializedName("current-balance")
    private int currentBalance = 0;

    @SerializedName("current-balance-amount")
    private double currentBalanceAmount = 0.0;

    @SerializedName("conversion-rate")
    private double conversionRate = 0.0;

    /**
     * Starts as an empty object rather than null, so calls can be chained on getLoyaltyAccount
     * before any JSON is read.
     */
    @SerializedName("loyalty-account")
    private LoyaltyAccount loyaltyAccount = new LoyaltyAccount();

    @SerializedName("issuance-options")
    private IssuanceOptions issuanceOptions = new IssuanceOptions();

    @SerializedName("points-expire-in-days")
    private int pointsExpireInDays = 0;

    @SerializedName("membership-id")
    private String membershipId = "";

    @SerializedName("redeemed-points-amount")
    private int redeemedPointsAmount = 0;

    /**
     * Unlike the other nested objects, this one defaults to null, so callers of getLoyaltyTier
     * must check for null when the response has no tier.
     */
    @SerializedName("loyalty-tier")
    private LoyaltyTier loyaltyTier = null;

    public int getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }

    public double getCurrentBalanceAmount() {
        return currentBalanceAmount;
    }

    public void setCurrentBalanceAmount(double currentBalanceAmount) {
        this.currentBalanceAmount = currentBalanceAmount;
    }

    /** The points that make one currency unit (the conversion rate), as the checkout reads it. */
    public String getPointConversion() {
        // String.valueOf keeps the decimal point of the double: a rate of 100 becomes "100.0", and
        // the default 0.0 becomes "0.0".
        return String.valueOf(conversionRate);
    }

    public double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(double conversionRate) {
        this.conversionRate = conversionRate;
    }

    public LoyaltyAccount getLoyaltyAccount() {
        return loyaltyAccount;
    }

    public void setLoyaltyAccount(LoyaltyAccount loyaltyAccount) {
        this.loyaltyAccount = loyaltyAccount;
    }

    public IssuanceOptions getIssuanceOptions() {
        return issuanceOptions;
    }

    public void setIssuanceOptions(IssuanceOptions issuanceOptions) {
        this.issuanceOptions = issuanceOptions;
    }

    public int getPointsExpireInDays() {
        return pointsExpireInDays;
    }

    public void setPointsExpireInDays(int pointsExpireInDays) {
        this.pointsExpireInDays = pointsExpireInDays;
    }

    public LoyaltyTier getLoyaltyTier() {
        return loyaltyTier;
    }

    public void setLoyaltyTier(LoyaltyTier loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public int getRedeemedPointsAmount() {
        return redeemedPointsAmount;
    }

    public void setRedeemedPointsAmount(int redeemedPointsAmount) {
        this.redeemedPointsAmount = redeemedPointsAmount;
    }
}
