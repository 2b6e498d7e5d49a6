/*
 * Names a loyalty tier and its image URL as Gson reads them; both start as empty strings, so an
 * absent key reads back as empty, not null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTier {
    @SerializedName("name")
    private String name = "";

    @SerializedName("image-url")
    private String imageUrl = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
