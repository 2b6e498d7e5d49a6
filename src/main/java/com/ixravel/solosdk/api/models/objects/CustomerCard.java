/*
 * Models a saved payment card resource as an id, a type and attributes that hold the brand and the
 * last four digits. Gson fills it from the JSON, and the attributes start as an empty object, so
 * they are never null by default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomerCard {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private CustomerCardAttributes attributes = new CustomerCardAttributes();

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

    public CustomerCardAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(CustomerCardAttributes attributes) {
        this.attributes = attributes;
    }

}
