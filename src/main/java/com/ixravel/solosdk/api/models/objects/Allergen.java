/*
 * Gson model of an allergen with an id, a type, an optional attributes object, a top-level name
 * and an optional display order.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Allergen {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    /**
     * Unlike Address, attributes starts null here, so getAttributes returns null when the JSON has
     * no attributes object.
     */
    @SerializedName("attributes")
    private AllergenAttributes attributes = null;

    @SerializedName("name")
    private String name = "";

    /**
     * Integer rather than int, so a missing display-order stays null and can be told apart from an
     * explicit 0.
     */
    @SerializedName("display-order")
    private Integer displayOrder = null;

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

    public AllergenAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(AllergenAttributes attributes) {
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

}
