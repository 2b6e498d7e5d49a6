/*
 * Holds one reward entry's id and its attributes, which carry the points per purchase; Gson fills
 * both from the id and attributes keys.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class RevelReward {
    @SerializedName("id")
    private String id = "";

    /**
     * Defaults to an empty attributes object.
     */
    @SerializedName("attributes")
    private RevelRewardAttributes attributes = new RevelRewardAttributes();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RevelRewardAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(RevelRewardAttributes attributes) {
        this.attributes = attributes;
    }

}
