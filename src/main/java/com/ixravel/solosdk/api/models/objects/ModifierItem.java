/*
 * Holds one modifier as the menu shows it: its id, its type, its attributes and the location ids
 * it belongs to. The price, name and selection accessors delegate to the nested
 * ModifierItemAttributes, so they read and write the same state as getAttributes().
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModifierItem {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private ModifierItemAttributes attributes = new ModifierItemAttributes();

    /**
     * ModifierItemCdn.convert does not set this, so converted items keep an empty list.
     */
    @SerializedName("location-ids")
    private List<String> locationIds = new ArrayList<>();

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

    public ModifierItemAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ModifierItemAttributes attributes) {
        this.attributes = attributes;
    }

    public List<String> getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(List<String> locationIds) {
        this.locationIds = locationIds;
    }

    /**
     * Returns the modifier's own price only; the per-location lookup is
     * ModifierItemAttributes.getPrice(String).
     */
    public double getPrice() {
        return attributes.getPrice();
    }

    public void setPrice(double price) {
        attributes.setPrice(price);
    }

    public String getName() {
        return attributes.getName();
    }

    public boolean getSelected() {
        return attributes.isSelected();
    }
}
