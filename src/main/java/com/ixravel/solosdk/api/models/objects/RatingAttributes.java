/*
 * Holds a rating's name, topic and integer score as Gson reads them; a missing score stays 0, and
 * a JSON null for it is skipped because the field is primitive.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class RatingAttributes {
    @SerializedName("name")
    private String name = "";

    @SerializedName("topic")
    private String topic = "";

    @SerializedName("rating")
    private int rating = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
