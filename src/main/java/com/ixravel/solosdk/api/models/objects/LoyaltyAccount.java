/*
 * Holds two lists of integer denominations for a loyalty account, one in points and one in
 * amounts, which Gson reads from hyphenated keys. Both start as empty lists. The getters return
 * the stored lists themselves and the setters store the given references, so changes made through
 * them alter this object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyAccount {
    @SerializedName("points-denominations")
    private List<Integer> pointsDenominations = new ArrayList<>();

    @SerializedName("amounts-denominations")
    private List<Integer> amountsDenominations = new ArrayList<>();

    public List<Integer> getPointsDenominations() {
        return pointsDenominations;
    }

    public void setPointsDenominations(List<Integer> pointsDenominations) {
        this.pointsDenominations = pointsDenominations;
    }

    public List<Integer> getAmountsDenominations() {
        return amountsDenominations;
    }

    public void setAmountsDenominations(List<Integer> amountsDenominations) {
        this.amountsDenominations = amountsDenominations;
    }

}
