/*
 * Holds a modifier group's attributes as delivered before a language is chosen. The name is a
 * Translated holding every language, and modifiers lists strings rather than full items. Gson
 * fills the fields by the SerializedName keys, and the initializers stand in for absent keys.
 * ModifierGroupCdn.convert reads it once per conversion and copies its values into
 * ModifierGroupAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModifierGroupCdnAttributes {
    /**
     * Starts as an empty Translated, but an explicit JSON null still replaces it with null, which
     * is why convert checks for null before reading a language.
     */
    @SerializedName("name")
    private Translated name = new Translated();

    @SerializedName("code")
    private String code = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("label")
    private String label = "";

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("maximum")
    private int maximum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("free-modifiers-count")
    private int freeModifiersCount = 0;

    /**
     * Defaults to 1, so a group whose JSON has no enabled key gets 1. ModifierGroupAttributes, by
     * contrast, defaults its own enabled to 0.
     */
    @SerializedName("enabled")
    private int enabled = 1;

    /**
     * Plain strings, not ModifierItem objects; convert does not read this list at all.
     */
    @SerializedName("modifiers")
    private List<String> modifiers = new ArrayList<>();

    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = null;

    @SerializedName("custom-field")
    public Object customField = null;

    @SerializedName("custom-field-object-map")
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    public Translated getName() {
        return name;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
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

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public List<String> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<String> modifiers) {
        this.modifiers = modifiers;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }

}
