package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** A store's minutes until an order is ready: for pickup and for delivery. */
public class PromisedTimeDelta {
    @SerializedName("pickup")
    public Integer pickup = 0;

    @SerializedName("delivery")
    public Integer delivery = 0;
}
