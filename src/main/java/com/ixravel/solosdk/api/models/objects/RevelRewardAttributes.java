/*
 * Holds the integer from points-by-purchase, read by Gson and left at 0 when the key is missing or
 * null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class RevelRewardAttributes {
    @SerializedName("points-by-purchase")
    private int pointsByPurchase = 0;

    public int getPointsByPurchase() {
        return pointsByPurchase;
    }

    public void setPointsByPurchase(int pointsByPurchase) {
        this.pointsByPurchase = pointsByPurchase;
    }

}
