/*
 * Holds a chosen modifier's own id, name, unit price and quantity as Gson reads them. Absent keys
 * leave the id and name empty and both numbers at 0.
 */
package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

public class OrderModifierItemAttributes {
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    /**
     * The price is a double, and nothing here multiplies it by quantity.
     */
    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("quantity")
    private int quantity = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
