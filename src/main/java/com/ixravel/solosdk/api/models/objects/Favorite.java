/*
 * Holds a customer's favourite item: its id, type, attributes and the category it belongs to. The
 * static parseFavorites reads an org.json resource. It hands the "attributes" object to
 * FavoriteAttributes.parseFavoriteAttributes and pulls category-id out of that same object, so the
 * attributes and categoryId come from one source.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Favorite {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private FavoriteAttributes attributes = new FavoriteAttributes();

    /**
     * Gson would look for this key at the top level, but parseFavorites reads it from inside
     * attributes.
     */
    @SerializedName("category-id")
    private String categoryId = "";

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

    public FavoriteAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(FavoriteAttributes attributes) {
        this.attributes = attributes;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Reads through to the attributes object, so it throws NullPointerException if attributes was
     * set to null.
     */
    public String getItemId() {
        return attributes.getItemId();
    }

    /** Reads a favourite item resource. */
    public static Favorite parseFavorites(JSONObject object) {
        Favorite favorite = new Favorite();
        favorite.id = JSONObjectExt.toString(object, "id");
        favorite.type = JSONObjectExt.toString(object, "type");
        JSONObject attributes = object.optJSONObject("attributes");
        // When the resource has no attributes object, both the attributes and categoryId keep
        // their defaults.
        if (attributes != null) {
            favorite.attributes = FavoriteAttributes.parseFavoriteAttributes(attributes);
            favorite.categoryId = JSONObjectExt.toString(attributes, "category-id");
        }
        return favorite;
    }
}
