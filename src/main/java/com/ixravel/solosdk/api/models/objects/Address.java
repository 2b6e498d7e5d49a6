/*
 * Gson model of an address resource: id, type and an attributes object holding the address fields.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import serialization.GsonProvider;

public class Address {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private AddressAttributes attributes = new AddressAttributes();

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

    public AddressAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(AddressAttributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Bridges org.json to Gson: the JSONObject is written out with toString and parsed again, so
     * each call costs a full serialize and parse. A key missing from the object keeps its
     * initializer, including a fresh AddressAttributes.
     */
    public static Address parseAddress(JSONObject object) {
        return GsonProvider.getGson().fromJson(object.toString(), Address.class);
    }
}
