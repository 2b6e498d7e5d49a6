/*
 * Holds one tier as Gson reads it: a name, start and end point values, an image address and its
 * collect rules.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Tier {
    @SerializedName("name")
    private String name = "";

    /**
     * Start and end are kept as given; any ordering between them comes from the payload.
     */
    @SerializedName("start-point")
    private int startPoint = 0;

    @SerializedName("end-point")
    private int endPoint = 0;

    @SerializedName("image-url")
    private String imageUrl = "";

    /**
     * Null when the payload has no collect-rules, so callers check before reading from it.
     */
    @SerializedName("collect-rules")
    private CollectRules collectRules = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(int endPoint) {
        this.endPoint = endPoint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public CollectRules getCollectRules() {
        return collectRules;
    }

    public void setCollectRules(CollectRules collectRules) {
        this.collectRules = collectRules;
    }

}
