/*
 * Holds one loyalty issuance option, the minimum loyalty amount, which Gson reads from
 * min-loyalty-amount and leaves at 0 when the key is missing.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IssuanceOptions {
    @SerializedName("min-loyalty-amount")
    private int minLoyaltyAmount = 0;

    public int getMinLoyaltyAmount() {
        return minLoyaltyAmount;
    }

    public void setMinLoyaltyAmount(int minLoyaltyAmount) {
        this.minLoyaltyAmount = minLoyaltyAmount;
    }

}
