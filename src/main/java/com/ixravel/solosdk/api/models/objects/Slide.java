/*
 * Holds a slide's id and image address; Gson can fill it from flat keys, or parse builds it from a
 * resource object whose image address sits under attributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Slide {
    @SerializedName("id")
    private String id = "";

    @SerializedName("image-uri")
    private String imageUri = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public static Slide parse(JSONObject object) {
        Slide slide = new Slide();
        slide.id = JSONObjectExt.toString(object, "id");
        JSONObject attributes = object.optJSONObject("attributes");
        // optJSONObject gives null when attributes is absent or not an object; then imageUri keeps
        // its empty default.
        if (attributes != null) {
            slide.imageUri = JSONObjectExt.toString(attributes, "image-uri");
        }
        return slide;
    }
}
