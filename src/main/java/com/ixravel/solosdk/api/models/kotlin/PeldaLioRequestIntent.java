/*
 * Gson model of a request holding an amount and an order id, written under amount and order-id.
 */
package com.ixravel.solosdk.api.models.kotlin;

import com.google.gson.annotations.SerializedName;

public class PeldaLioRequestIntent {
    @SerializedName("amount")
    private double amount = 0.0;

    @SerializedName("order-id")
    private String orderId = "";

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Gson builds through a no-argument constructor when one exists. Keeping it lets the
     * initializers give 0.0 and an empty order id for keys the JSON lacks.
     */
    public PeldaLioRequestIntent() {
    }

    public PeldaLioRequestIntent(double amount, String orderId) {
        this.amount = amount;
        this.orderId = orderId;
    }
}
