/*
 * Holds an order ingredient's name from "name"; the name is empty when the key is missing.
 */
package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

public class OrderIngredientAttributes {
    @SerializedName("name")
    private String name = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
