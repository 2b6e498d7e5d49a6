/*
 * Maps one loyalty transaction from JSON with Gson; only createdAt has a setter, and the other
 * fields are read-only once parsed.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTransaction {
    @SerializedName("created-at")
    private String createdAt = "";

    /**
     * Only createdAt has an initializer, so type, expiresAt and details stay null and points stays
     * 0 when their keys are absent.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("points")
    private int points;

    @SerializedName("expires-at")
    private String expiresAt;

    @SerializedName("details")
    private Details details;

    public String getType() {
        return type;
    }

    public int getPoints() {
        return points;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public Details getDetails() {
        return details;
    }

    /** What the transaction was for: the order amount that earned or used the points. */
    public static class Details {
        /**
         * A boxed Double, so a missing amount reads as null rather than 0.0, and unboxing it
         * without a check throws.
         */
        @SerializedName("amount")
        private Double amount;

        public Double getAmount() {
            return amount;
        }
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
