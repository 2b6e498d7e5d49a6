/*
 * Holds only a card's brand and last four digits, both strings that Gson maps from their keys and
 * that default to empty.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomerCardAttributes {
    @SerializedName("brand")
    private String brand = "";

    /**
     * A string, so leading zeros are kept.
     */
    @SerializedName("last4-digits")
    private String last4Digits = "";

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

}
