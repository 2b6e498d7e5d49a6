/*
 * Holds a combo resource's id and type plus attributes naming the main item and its combo entries.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

public class ComboItemMain {
    @SerializedName("id")
    public String id = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("attributes")
    public ComboItemMainAttributes attributes = new ComboItemMainAttributes();
}
