/*
 * Holds one rating as Gson reads it: an id, a type and an attributes object with the rating's
 * name, topic and score.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Rating {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    /**
     * Starts as an empty RatingAttributes, so the score can be read when the key is absent.
     */
    @SerializedName("attributes")
    private RatingAttributes attributes = new RatingAttributes();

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

    public RatingAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(RatingAttributes attributes) {
        this.attributes = attributes;
    }

}
