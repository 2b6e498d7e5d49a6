/*
 * Models a modifier group read with Gson. It holds an id, a type and a nested attributes object.
 * It also holds selection limits, a free count, default and excluded modifiers, location lists,
 * two lists of modifier items under separate keys and a visibility config. Every object field
 * except the visibility config starts non-null, so a group built with new, or read from JSON
 * lacking those keys, has empty lists rather than nulls. The accessors only read or replace
 * fields, and compareModifierItems orders items by their attributes' display order.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModifierGroup {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private ModifierGroupAttributes attributes = new ModifierGroupAttributes();

    /**
     * Min and max are stored as given, with no check between them, such as min not exceeding max.
     */
    @SerializedName("min")
    private int min = 0;

    @SerializedName("max")
    private int max = 0;

    /**
     * A group-level display order separate from the one in attributes;
     * MenuItem.compareModifierGroups sorts by the attributes one, not this one.
     */
    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("free-modifiers-count")
    private int freeModifiersCount = 0;

    @SerializedName("default-modifiers")
    private List<String> defaultModifiers = new ArrayList<>();

    /**
     * The exclusions are Integers while defaultModifiers holds Strings, so comparing entries of
     * the two lists needs a conversion on one side.
     */
    @SerializedName("exclude-modifiers")
    private List<Integer> excludeModifiers = new ArrayList<>();

    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    @SerializedName("location-ids")
    private List<String> locationIds = new ArrayList<>();

    /**
     * The modifiers and modifier-items keys fill two independent lists of the same type; replacing
     * one leaves the other unchanged.
     */
    @SerializedName("modifiers")
    private List<ModifierItem> modifiers = new ArrayList<>();

    @SerializedName("modifier-items")
    private List<ModifierItem> modifierItems = new ArrayList<>();

    /**
     * The only object field that starts as null, so the result of getVisibilityConfig must be
     * checked before use.
     */
    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = null;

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

    public ModifierGroupAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ModifierGroupAttributes attributes) {
        this.attributes = attributes;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getFreeModifiersCount() {
        return freeModifiersCount;
    }

    public void setFreeModifiersCount(int freeModifiersCount) {
        this.freeModifiersCount = freeModifiersCount;
    }

    public List<String> getDefaultModifiers() {
        return defaultModifiers;
    }

    public void setDefaultModifiers(List<String> defaultModifiers) {
        this.defaultModifiers = defaultModifiers;
    }

    public List<Integer> getExcludeModifiers() {
        return excludeModifiers;
    }

    public void setExcludeModifiers(List<Integer> excludeModifiers) {
        this.excludeModifiers = excludeModifiers;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public List<String> getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(List<String> locationIds) {
        this.locationIds = locationIds;
    }

    public List<ModifierItem> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }

    public static int compareModifierItems(ModifierItem first, ModifierItem second) {
        // Sorts ascending by each item's attributes display order. Integer.compare avoids the
        // overflow that subtraction could cause, and ties return 0, so a stable sort such as
        // List.sort keeps their input order.
        return Integer.compare(first.getAttributes().getDisplayOrder(), second.getAttributes().getDisplayOrder());
    }
}
