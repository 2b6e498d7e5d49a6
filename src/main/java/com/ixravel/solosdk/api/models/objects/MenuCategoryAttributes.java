/*
 * Holds the descriptive part of a menu category, which Gson reads from its attributes object and
 * MenuCategory reads through. The name starts as null, the lists start empty and the numbers start
 * at zero.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryAttributes {
    /**
     * The only field here without a non-null default, which is why MenuCategory.getName(String)
     * checks it before use.
     */
    @SerializedName("name")
    private Translated name = null;

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Kept as an int, as the JSON carries it, rather than as a boolean.
     */
    @SerializedName("enabled")
    private int enabled = 0;

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    @SerializedName("excluded-apps")
    private List<String> excludedApps = new ArrayList<>();

    public Translated getName() {
        return name;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public List<String> getExcludedApps() {
        return excludedApps;
    }

    public void setExcludedApps(List<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

}
