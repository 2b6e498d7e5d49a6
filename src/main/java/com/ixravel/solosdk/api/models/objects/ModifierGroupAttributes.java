/*
 * Holds one modifier group as the menu shows it, with its name already in a single language and
 * its modifiers as full ModifierItem objects. Gson fills the fields by the key in each
 * SerializedName. The class has a no-argument constructor, so the field initializers supply the
 * value for any key the JSON leaves out. ModifierGroupCdn.convert builds instances from the
 * language-neutral ModifierGroupCdnAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModifierGroupAttributes {
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("label")
    private String label = "";

    /**
     * Minimum and maximum are plain ints with no check between them. convert also copies both onto
     * the group's own min and max, so setting only one copy later leaves the two out of step.
     */
    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("maximum")
    private int maximum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("free-modifiers-count")
    private int freeModifiersCount = 0;

    /**
     * Defaults to 0 here, while ModifierGroupCdnAttributes defaults enabled to 1; groups built by
     * convert carry the CDN value.
     */
    @SerializedName("enabled")
    private int enabled = 0;

    /**
     * convert never sets this list, so items reach it only through setModifiers or through the
     * list that getModifiers returns.
     */
    @SerializedName("modifiers")
    private List<ModifierItem> modifiers = new ArrayList<>();

    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = null;

    /**
     * Public, with no accessors; convert assigns both custom-field values directly, so the group
     * shares the source's objects instead of holding copies.
     */
    @SerializedName("custom-field")
    public Object customField = null;

    @SerializedName("custom-field-object-map")
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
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

    public List<ModifierItem> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }

}
