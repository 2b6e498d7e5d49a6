/*
 * Pairs an order modifier item's id with its attributes, in the id-plus-attributes shape Gson
 * reads. The attributes start as an empty instance, so getAttributes() is non-null unless it is
 * set or sent as null.
 */
package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

public class OrderModifierItem {
    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private OrderModifierItemAttributes attributes = new OrderModifierItemAttributes();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OrderModifierItemAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(OrderModifierItemAttributes attributes) {
        this.attributes = attributes;
    }

}
