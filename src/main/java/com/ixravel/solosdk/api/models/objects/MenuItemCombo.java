/*
 * Groups a combo's components in a public list that Gson fills from the components key; the list
 * starts empty.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuItemCombo {
    @SerializedName("components")
    public List<MenuItemComponents> components = new ArrayList<>();
}
