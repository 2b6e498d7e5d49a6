/*
 * Unwraps a modifiers relationship: Gson reads its data array into the modifier item list, which
 * starts empty rather than null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuItemModifiers {
    @SerializedName("data")
    private List<ModifierItem> modifierItems = new ArrayList<>();

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

}
