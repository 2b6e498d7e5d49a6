/*
 * Holds custom fields attached to menu data, read by Gson from keys that mix underscores and
 * hyphens; every field starts empty or false.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomFieldObject {
    @SerializedName("top_bun")
    public String topBun = "";

    @SerializedName("bottom_bun")
    public String bottomBun = "";

    /**
     * Kept as a string, not a boolean, so it holds whatever text the JSON sends.
     */
    @SerializedName("is-ingredient")
    public String isIngredient = "";

    @SerializedName("modifier-group")
    public String modifierGroup = "";

    @SerializedName("label")
    public String label = "";

    @SerializedName("category-highlight")
    public boolean categoryHighlight = false;

    /**
     * The field name differs from its JSON key, so search by the key when tracing payloads.
     */
    @SerializedName("cannot-switch-meal-sandwich")
    public boolean isNotItemable = false;

    @SerializedName("pattys")
    public String patty = "";

    @SerializedName("disable-pos-android")
    public String disablePosAndroid = "";

    @SerializedName("kiosk_address_id")
    public String kioskAddressId = "";
}
