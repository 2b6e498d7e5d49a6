/*
 * Holds an ingredient's per-order state in a single language: name, image link, price, quantity,
 * minimum, display order, an enabled flag stored as an int, and whether it is selected.
 * IngredientCdn.convert fills it from the translated source and sets selected to true and quantity
 * to 1.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientAttributes {
    @SerializedName("name")
    private String name = "";

    /**
     * The JSON key is image-uri, while the field and its accessors are named image.
     */
    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("quantity")
    private int quantity = 0;

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Stored as an int, not a boolean. It defaults to 0 here, whereas IngredientCdnAttributes
     * defaults to 1, so an object built directly starts at 0 unless it is set.
     */
    @SerializedName("enabled")
    private int enabled = 0;

    @SerializedName("selected")
    private boolean selected = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
