/*
 * Holds a modifier's id and quantity as Gson reads them; the quantity stays 0 when the payload
 * omits it, since the field is a primitive int.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

public class ComboItemModifier {
    @SerializedName("id")
    private String id = "";

    @SerializedName("quantity")
    private int quantity = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
