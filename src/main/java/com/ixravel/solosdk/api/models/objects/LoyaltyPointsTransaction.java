/*
 * Carries one points transaction's created-at value as raw text from JSON; nothing here parses it,
 * and it defaults to an empty string.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsTransaction {
    @SerializedName("created-at")
    private String createdAt = "";

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
