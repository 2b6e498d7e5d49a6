/*
 * Holds an item's relationships. Modifiers defaults to null, so a caller must check it before
 * reading its modifier items.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class MenuItemRelationships {
    @SerializedName("modifiers")
    private MenuItemModifiers modifiers = null;

    public MenuItemModifiers getModifiers() {
        return modifiers;
    }

    public void setModifiers(MenuItemModifiers modifiers) {
        this.modifiers = modifiers;
    }

}
