/*
 * Wraps an ingredient resource as Gson reads it, with a translated name, and convert turns it into
 * the single-language Ingredient the menu uses. convert copies the id and type, reuses the id as
 * the ingredient id, resolves the name for the given language, copies the remaining attributes and
 * marks the result as selected with a quantity of 1.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientCdn {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private IngredientCdnAttributes attributes = new IngredientCdnAttributes();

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

    public IngredientCdnAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(IngredientCdnAttributes attributes) {
        this.attributes = attributes;
    }

    /** The ingredient as the menu shows it, named in the given language. */
    public static Ingredient convert(IngredientCdn cdn, String language) {
        Ingredient ingredient = new Ingredient();
        ingredient.setId(cdn.id);
        ingredient.setType(cdn.type);
        // This resource has no field of its own for the ingredient id, so the id is used for both.
        ingredient.setIngredientId(cdn.id);
        IngredientAttributes attributes = ingredient.getAttributes();
        // A name that the JSON sets to null gives an empty string; otherwise getValue picks the
        // text for the language.
        attributes.setName(cdn.attributes.getName() == null ? "" : cdn.attributes.getName().getValue(language));
        attributes.setImage(cdn.attributes.getImage());
        attributes.setPrice(cdn.attributes.getPrice());
        attributes.setMinimum(cdn.attributes.getMinimum());
        attributes.setDisplayOrder(cdn.attributes.getDisplayOrder());
        // enabled passes through as an int; if the source JSON lacked the key, it is 1, the
        // IngredientCdnAttributes default.
        attributes.setEnabled(cdn.attributes.getEnabled());
        // An ingredient comes with the item unless the customer takes it out.
        attributes.setSelected(true);
        attributes.setQuantity(1);
        return ingredient;
    }
}
