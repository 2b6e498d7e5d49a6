/*
 * Holds the two numbers of a points-collection rule, earn-point and per-sar, which default to 0
 * when the JSON omits them.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CollectRules {
    /**
     * Boxed, so an explicit JSON null makes it null rather than 0.
     */
    @SerializedName("earn-point")
    private Integer earnPoint = 0;

    @SerializedName("per-sar")
    private double perSar = 0.0;

    public Integer getEarnPoint() {
        return earnPoint;
    }

    public void setEarnPoint(Integer earnPoint) {
        this.earnPoint = earnPoint;
    }

    public double getPerSar() {
        return perSar;
    }

    public void setPerSar(double perSar) {
        this.perSar = perSar;
    }

}
