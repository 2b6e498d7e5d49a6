/*
 * Holds a modifier group in the language-neutral form Gson reads and turns it into the
 * ModifierGroup the menu code uses. convert reads the nested ModifierGroupCdnAttributes and picks
 * the name for one language. It then copies the remaining values field by field into the group and
 * into its ModifierGroupAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class ModifierGroupCdn {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private ModifierGroupCdnAttributes attributes = new ModifierGroupCdnAttributes();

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

    public ModifierGroupCdnAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ModifierGroupCdnAttributes attributes) {
        this.attributes = attributes;
    }

    /** The group as the menu shows it, named in the given language; its modifier items are added by the caller. */
    public static ModifierGroup convert(ModifierGroupCdn cdn, String language) {
        ModifierGroup group = new ModifierGroup();
        group.setId(cdn.id);
        group.setType(cdn.type);
        ModifierGroupCdnAttributes source = cdn.attributes;
        ModifierGroupAttributes attributes = group.getAttributes();
        // The group id is written twice, on the group and inside its attributes, so both read the
        // same value.
        attributes.setId(cdn.id);
        // Gson can leave name null when the JSON holds null there, so that case becomes an empty
        // name instead of a call on null.
        attributes.setName(source.getName() == null ? "" : source.getName().getValue(language));
        attributes.setCode(source.getCode());
        attributes.setType(source.getType());
        attributes.setLabel(source.getLabel());
        attributes.setMinimum(source.getMinimum());
        attributes.setMaximum(source.getMaximum());
        attributes.setDisplayOrder(source.getDisplayOrder());
        attributes.setFreeModifiersCount(source.getFreeModifiersCount());
        attributes.setEnabled(source.getEnabled());
        attributes.setVisibilityConfig(source.getVisibilityConfig());
        attributes.customField = source.customField;
        attributes.customFieldObjectMap = source.customFieldObjectMap;
        // Limits, order, free count and visibility are copied a second time onto the group itself,
        // and a later change through either setter reaches only one copy. The visibility config
        // and the custom-field objects are shared references, not copies.
        group.setMin(source.getMinimum());
        group.setMax(source.getMaximum());
        group.setDisplayOrder(source.getDisplayOrder());
        group.setFreeModifiersCount(source.getFreeModifiersCount());
        group.setVisibilityConfig(source.getVisibilityConfig());
        return group;
    }
}
