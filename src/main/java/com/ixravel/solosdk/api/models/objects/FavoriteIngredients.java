/*
 * Holds one ingredient choice saved with a favourite: its id, name, price and quantity. Gson can
 * map it from the keys on the fields, or the static parse reads the same keys from an org.json
 * object through JSONObjectExt.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class FavoriteIngredients {
    @SerializedName("ingredient-id")
    private String ingredientId = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("quantity")
    private int quantity = 0;

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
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

    /**
     * Reads each of the four keys from obj by type: two strings, a double price and an int
     * quantity. There is no null check on obj here.
     */
    public static FavoriteIngredients parse(JSONObject obj) {
        FavoriteIngredients ingredient = new FavoriteIngredients();
        ingredient.ingredientId = JSONObjectExt.toString(obj, "ingredient-id");
        ingredient.name = JSONObjectExt.toString(obj, "name");
        // Price is read as a double and quantity as an int, matching the field types so no later
        // conversion is needed.
        ingredient.price = JSONObjectExt.toDouble(obj, "price");
        ingredient.quantity = JSONObjectExt.toInt(obj, "quantity");
        return ingredient;
    }
}
