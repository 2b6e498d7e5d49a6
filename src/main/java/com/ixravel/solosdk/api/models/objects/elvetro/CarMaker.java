/*
 * Holds a car maker resource's id and type plus attributes carrying its image address, as Gson
 * reads them.
 */
package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

public class CarMaker {
    @SerializedName("id")
    public String id = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("attributes")
    public CarMakerAttributes attributes = new CarMakerAttributes();
}
