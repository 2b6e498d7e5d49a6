/*
 * Holds a theme's primary colour; Gson can fill it, or parse copies primary-color from a JSON
 * object and returns this same instance, unchanged when the object is null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Theme {
    @SerializedName("primary-color")
    private String primaryColor = "";

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public Theme parse(JSONObject obj) {
        if (obj != null) {
            primaryColor = JSONObjectExt.toString(obj, "primary-color");
        }
        return this;
    }
}
