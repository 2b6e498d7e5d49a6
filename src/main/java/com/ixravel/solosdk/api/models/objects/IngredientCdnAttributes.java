/*
 * Holds an ingredient's attributes as the source JSON gives them, with the name as a Translated
 * object holding several languages. IngredientCdn.convert copies these into IngredientAttributes.
 * There is no quantity or selection field here, because conversion sets those.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientCdnAttributes {
    /**
     * Null only when the JSON gives null explicitly; convert turns that into an empty name.
     */
    @SerializedName("name")
    private Translated name = new Translated();

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * Defaults to 1, so a resource without the key converts with enabled set to 1.
     */
    @SerializedName("enabled")
    private int enabled = 1;

    public Translated getName() {
        return name;
    }

    public void setName(Translated name) {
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

}
