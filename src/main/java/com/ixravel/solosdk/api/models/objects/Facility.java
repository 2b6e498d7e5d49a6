/*
 * Models a facility resource as an id, a type and attributes holding a name and an icon, the shape
 * that Gson reads directly. Keys missing from the JSON keep empty strings and a fresh
 * FacilityAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Facility {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private FacilityAttributes attributes = new FacilityAttributes();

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

    public FacilityAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(FacilityAttributes attributes) {
        this.attributes = attributes;
    }

}
