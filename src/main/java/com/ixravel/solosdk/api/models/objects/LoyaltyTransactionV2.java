/*
 * Records one loyalty points movement as read by Gson. It holds an id, type, points, money amount,
 * provider, linked order id, and two time stamps kept as raw strings. It contains no logic, so
 * callers interpret the type and dates themselves.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTransactionV2 {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    /**
     * points is an int and amount a double. Missing keys leave both at 0, so a missing value
     * cannot be told apart from zero.
     */
    @SerializedName("points")
    private int points;

    @SerializedName("amount")
    private double amount;

    @SerializedName("provider")
    private String provider;

    @SerializedName("order_id")
    private String orderId;

    /**
     * expiryDate and processedAt are stored exactly as the JSON sends them and are null when their
     * keys are absent. Any date handling is left to the caller.
     */
    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("processed_at")
    private String processedAt;


    public double getAmount() {
        return amount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPoints() {
        return points;
    }

    public String getProcessedAt() {
        return processedAt;
    }

    public String getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProcessedAt(String processedAt) {
        this.processedAt = processedAt;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setType(String type) {
        this.type = type;
    }
}
