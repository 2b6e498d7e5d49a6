/*
 * Describes one combo component from JSON through public fields: an id, a component type that
 * stays null when absent, a translated name that starts non-null, and its modifier items.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuItemComponents {
    @SerializedName("id")
    public String id = "";

    @SerializedName("component-type")
    public String componentType = null;

    @SerializedName("name")
    public Translated name = new Translated();

    @SerializedName("items")
    public List<ComponentModifierItem> items = new ArrayList<>();
}
