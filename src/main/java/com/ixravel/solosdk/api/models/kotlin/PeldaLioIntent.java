/*
 * Gson model with an id, a status and an amount. The implicit no-argument constructor runs the
 * field initializers, so keys absent from the JSON leave empty strings and 0.0.
 */
package com.ixravel.solosdk.api.models.kotlin;

import com.google.gson.annotations.SerializedName;

public class PeldaLioIntent {
    @SerializedName("id")
    private String id = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("amount")
    private double amount = 0.0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
