/*
 * Holds a facility's name and icon as plain strings, unlike allergens, whose name and icon are
 * Translated; both default to empty.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class FacilityAttributes {
    @SerializedName("name")
    private String name = "";

    @SerializedName("icon")
    private String icon = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
