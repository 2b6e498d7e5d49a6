/*
 * Holds the main item id and the combo entries that go with it; the list starts empty, not null.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComboItemMainAttributes {
    @SerializedName("item-id")
    public String itemId = "";

    @SerializedName("combo-items")
    public List<ComboItem> comboItems = new ArrayList<>();
}
