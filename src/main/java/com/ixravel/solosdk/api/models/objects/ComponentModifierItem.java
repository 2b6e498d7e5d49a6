/*
 * Holds one selectable item in a component's modifier list: its ids, order, name, image, price,
 * selection flag, an optional linked MenuItem and nested modifier groups. These are public fields
 * that Gson maps from hyphenated keys.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComponentModifierItem {
    @SerializedName("id")
    public String id = "";

    @SerializedName("item-id")
    public String itemId = "";

    @SerializedName("display-order")
    public int displayOrder = 0;

    @SerializedName("attributes")
    public MenuItemAttributes attributes = new MenuItemAttributes();

    /**
     * Null unless the JSON holds "menu-item" or code sets it, so check it before use.
     */
    @SerializedName("menu-item")
    public MenuItem menuItem = null;

    @SerializedName("name")
    public Translated name = new Translated();

    @SerializedName("image")
    public String image = null;

    @SerializedName("price")
    public double price = 0.0;

    @SerializedName("selected")
    public boolean selected = false;

    /**
     * Two separate lists that both start empty; Gson fills each from its own key.
     */
    @SerializedName("modifier-groups")
    public List<ModifierGroup> modifierGroups = new ArrayList<>();

    @SerializedName("modifier-groups-map")
    public List<ModifierGroup> modifierGroupsMap = new ArrayList<>();
}
