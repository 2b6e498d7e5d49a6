/*
 * Top-level loyalty record read by Gson, pairing the member's identifiers and contact fields with
 * a nested LoyaltyProfile under loyalty_profile.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyV2 {

    /**
     * Gson keeps these non-null initial values for absent keys, but an explicit JSON null still
     * overwrites them with null.
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("dial_code")
    private String dialCode = "";

    @SerializedName("loyalty_id")
    private String loyaltyId = "";

    /**
     * Starting with a fresh LoyaltyProfile keeps getAttributes from returning null when the key is
     * absent.
     */
    @SerializedName("loyalty_profile")
    private LoyaltyProfile attributes = new LoyaltyProfile();

    public LoyaltyProfile getAttributes() {
        return attributes;
    }


    public String getId() {
        return id;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setAttributes(LoyaltyProfile attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }


}
