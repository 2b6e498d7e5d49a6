/*
 * Models a campaign (digital coupon) resource with its id, type and attributes, plus an optional
 * promotion. parseCoupon builds one by turning the org.json object back into text and handing it
 * to the shared Gson instance.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import serialization.GsonProvider;

public class Campaign {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private CampaignAttributes attributes = new CampaignAttributes();

    /**
     * Stays null unless the JSON has a "promotion" key or a caller sets it; CampaignAttributes
     * keeps only the promotion's id.
     */
    @SerializedName("promotion")
    private Promotion promotion = null;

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

    public CampaignAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(CampaignAttributes attributes) {
        this.attributes = attributes;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    /** Reads a digital coupon (campaign) resource; its promotion, when included, is set by the caller. */
    public static Campaign parseCoupon(JSONObject object) {
        // object must be non-null. Keys missing from the JSON keep the field defaults.
        return GsonProvider.getGson().fromJson(object.toString(), Campaign.class);
    }
}
