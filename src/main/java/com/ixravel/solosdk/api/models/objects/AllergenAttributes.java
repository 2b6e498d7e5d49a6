/*
 * Holds an allergen's display data as Gson reads it from hyphenated keys. Keys missing from the
 * JSON keep the defaults, so name and icon start as empty Translated objects and the display order
 * starts as null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class AllergenAttributes {
    @SerializedName("name")
    private Translated name = new Translated();

    @SerializedName("icon")
    private Translated icon = new Translated();

    /**
     * Boxed, so an absent order stays null rather than 0; AllergenCdn.convert passes it on as is.
     */
    @SerializedName("display-order")
    private Integer displayOrder = null;

    public Translated getName() {
        return name;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public Translated getIcon() {
        return icon;
    }

    public void setIcon(Translated icon) {
        this.icon = icon;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

}
