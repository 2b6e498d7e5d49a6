/*
 * Holds a category's display setting as one string, which Gson reads from "category-display" or
 * parse copies from an org.json object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class CategorySettings {
    @SerializedName("category-display")
    private String categoryDisplay = "";

    public String getCategoryDisplay() {
        return categoryDisplay;
    }

    public void setCategoryDisplay(String categoryDisplay) {
        this.categoryDisplay = categoryDisplay;
    }

    /**
     * Returns this for chaining; a null obj leaves the current value unchanged.
     */
    public CategorySettings parse(JSONObject obj) {
        if (obj != null) {
            categoryDisplay = JSONObjectExt.toString(obj, "category-display");
        }
        return this;
    }
}
