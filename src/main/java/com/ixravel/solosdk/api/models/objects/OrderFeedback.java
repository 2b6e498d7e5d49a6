/*
 * Holds one feedback entry as Gson reads it: an id, a type and the ids of its ratings, each behind
 * a plain getter and setter.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderFeedback {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    /**
     * Starts as an empty list, so a missing key still leaves a list to read; the setter stores the
     * given list itself.
     */
    @SerializedName("rating-ids")
    private List<String> ratingIds = new ArrayList<>();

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

    public List<String> getRatingIds() {
        return ratingIds;
    }

    public void setRatingIds(List<String> ratingIds) {
        this.ratingIds = ratingIds;
    }

}
