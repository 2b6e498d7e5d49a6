/*
 * Models an ingredient as the menu uses it: an id, a type, attributes and a separate ingredient
 * id, with getName reading through to the attributes. IngredientCdn.convert builds these objects
 * and sets ingredientId to the same value as id.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Ingredient {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private IngredientAttributes attributes = new IngredientAttributes();

    @SerializedName("ingredient-id")
    private String ingredientId = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IngredientAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(IngredientAttributes attributes) {
        this.attributes = attributes;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    /**
     * Throws NullPointerException if attributes was set to null.
     */
    public String getName() {
        return attributes.getName();
    }
}
