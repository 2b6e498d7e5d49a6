/*
 * Models a loyalty resource as an id, a type and a LoyaltyAttributes object, in the same shape
 * Gson reads for the other resources here. Keys missing from the JSON keep empty strings and a
 * fresh, empty attributes object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Loyalty {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private LoyaltyAttributes attributes = new LoyaltyAttributes();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LoyaltyAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(LoyaltyAttributes attributes) {
        this.attributes = attributes;
    }

}
