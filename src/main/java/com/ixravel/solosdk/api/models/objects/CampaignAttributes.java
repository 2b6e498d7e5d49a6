/*
 * Holds a campaign's name, description, image link, linked promotion id and eligibility flag, all
 * mapped by Gson from hyphenated keys. Keys missing from the JSON keep the empty-string and false
 * defaults.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CampaignAttributes {
    @SerializedName("name")
    private String name = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("image-uri")
    private String imageUri = "";

    /**
     * Only the id is kept here; the Promotion object itself is held on Campaign.
     */
    @SerializedName("promotion-id")
    private String promotionId = "";

    /**
     * Read through isEligible; a response without this key leaves it false.
     */
    @SerializedName("eligible")
    private boolean eligible = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

}
