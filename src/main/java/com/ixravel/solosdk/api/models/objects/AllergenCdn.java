/*
 * Wraps an allergen resource (id, type, attributes) as Gson reads it, and convert turns it into
 * the menu's Allergen by copying those fields and resolving the name for one language.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class AllergenCdn {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private AllergenAttributes attributes = new AllergenAttributes();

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

    public AllergenAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(AllergenAttributes attributes) {
        this.attributes = attributes;
    }

    /** The allergen as the menu shows it, named in the given language. */
    public static Allergen convert(AllergenCdn cdn, String language) {
        // cdn and its attributes are dereferenced directly, so both must be non-null.
        Allergen allergen = new Allergen();
        allergen.setId(cdn.id);
        allergen.setType(cdn.type);
        allergen.setAttributes(cdn.attributes);
        // A name that the JSON sets to null gives an empty string instead of a
        // NullPointerException; otherwise Translated.getValue picks the text for the language.
        allergen.setName(cdn.attributes.getName() == null ? "" : cdn.attributes.getName().getValue(language));
        allergen.setDisplayOrder(cdn.attributes.getDisplayOrder());
        return allergen;
    }
}
