/*
 * Models a menu category from JSON. Its id, type, items and location ids sit at the top level,
 * while name, image, order, enabled flag and exclusions live in a nested MenuCategoryAttributes
 * that most accessors here read and write through. Because those accessors go to whichever
 * attributes object is current, replacing it with setAttributes changes what they all return.
 * Equality and hashing use only the id, so categories with the same id collapse in sets and map
 * keys whatever their other fields hold.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuCategory {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private MenuCategoryAttributes attributes = new MenuCategoryAttributes();

    @SerializedName("menu-items")
    private List<MenuItem> menuItems = new ArrayList<>();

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

    public MenuCategoryAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(MenuCategoryAttributes attributes) {
        this.attributes = attributes;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public List<String> getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(List<String> locationIds) {
        this.locationIds = locationIds;
    }

    public Translated getName() {
        return attributes.getName();
    }

    public void setName(Translated name) {
        attributes.setName(name);
    }

    /** The category name in the given language. */
    public String getName(String language) {
        // A missing name yields an empty string; unlike MenuItem.getName, there is no fallback to
        // another field.
        return attributes.getName() == null ? "" : attributes.getName().getValue(language);
    }

    public String getImage() {
        return attributes.getImage();
    }

    public void setImage(String image) {
        attributes.setImage(image);
    }

    public int getDisplayOrder() {
        return attributes.getDisplayOrder();
    }

    public void setDisplayOrder(int displayOrder) {
        attributes.setDisplayOrder(displayOrder);
    }

    public int getEnabled() {
        return attributes.getEnabled();
    }

    public void setEnabled(int enabled) {
        attributes.setEnabled(enabled);
    }

    public List<String> getExcludedLocations() {
        return attributes.getExcludedLocations();
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        attributes.setExcludedLocations(excludedLocations);
    }

    public List<String> getExcludedApps() {
        return attributes.getExcludedApps();
    }

    public void setExcludedApps(List<String> excludedApps) {
        attributes.setExcludedApps(excludedApps);
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test gives false for null and for other types, and it accepts subclasses.
        return other instanceof MenuCategory && Objects.equals(id, ((MenuCategory) other).id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal categories always share a
        // hash.
        return Objects.hashCode(id);
    }
}
