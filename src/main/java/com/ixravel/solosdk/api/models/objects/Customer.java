/*
 * Models a customer resource as an id, a type and an attributes object, the resource shape that
 * Gson reads directly. The attributes start as an empty CustomerAttributes, so they are non-null
 * unless the JSON sets them to null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("id")
    private String id = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("attributes")
    private CustomerAttributes attributes = new CustomerAttributes();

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

    public CustomerAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(CustomerAttributes attributes) {
        this.attributes = attributes;
    }

}
