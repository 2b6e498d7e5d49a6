/*
 * Holds a modifier in its language-neutral form and turns it into a ModifierItem. convert writes
 * into the attributes object of a fresh ModifierItem, picking the name for one language and
 * copying the rest field by field.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class ModifierItemCdn {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private ModifierItemCdnAttributes attributes = new ModifierItemCdnAttributes();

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

    public ModifierItemCdnAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ModifierItemCdnAttributes attributes) {
        this.attributes = attributes;
    }

    /** The modifier as the menu shows it, named in the given language. */
    public static ModifierItem convert(ModifierItemCdn cdn, String language) {
        ModifierItem item = new ModifierItem();
        item.setId(cdn.id);
        item.setType(cdn.type);
        ModifierItemCdnAttributes source = cdn.attributes;
        ModifierItemAttributes attributes = item.getAttributes();
        // A missing name becomes an empty Translated, so the text lookup below always has an
        // object to call, and translatedName is never null after conversion.
        Translated name = source.getName() == null ? new Translated() : source.getName();
        attributes.setName(name.getValue(language));
        attributes.setTranslatedName(name);
        attributes.setImage(source.getImage());
        attributes.setPrice(source.getPrice());
        // The prices and excluded-locations lists are assigned by reference, so the converted item
        // and the source share them.
        attributes.setPrices(source.getPrices());
        attributes.setMinimum(source.getMinimum());
        attributes.setMaximum(source.getMaximum());
        attributes.setDisplayOrder(source.getDisplayOrder());
        attributes.setEnabled(source.getEnabled());
        attributes.setCalorieCount(source.getCalorieCount());
        attributes.setExcludedLocations(source.getExcludedLocations());
        return item;
    }
}
