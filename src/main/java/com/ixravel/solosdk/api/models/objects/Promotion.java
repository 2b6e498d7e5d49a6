/*
 * Holds one promotion as Gson reads it: an id, a type and an attributes object with the discount
 * details.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    /**
     * Starts as an empty PromotionAttributes, so its fields can be read when the key is absent; an
     * explicit JSON null still replaces it with null.
     */
    @SerializedName("attributes")
    private PromotionAttributes attributes = new PromotionAttributes();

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

    public PromotionAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(PromotionAttributes attributes) {
        this.attributes = attributes;
    }

}
