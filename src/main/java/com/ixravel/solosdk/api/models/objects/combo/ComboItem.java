/*
 * Holds one combo entry as Gson reads it: an item id and its modifiers, each with an id and
 * quantity.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComboItem {
    @SerializedName("id")
    public String id = "";

    @SerializedName("modifiers")
    public List<ComboItemModifier> modifiers = new ArrayList<>();
}
