/*
 * Holds a customer car's maker id, name and image, its plate, colour and mobile number as Gson
 * maps them; all but color default to null, while color starts empty.
 */
package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

public class CustomerCarAttributes {
    @SerializedName("car-maker-id")
    public String carMakerId = null;

    @SerializedName("car-maker-name")
    public String carMakerName = null;

    @SerializedName("car-maker-image-uri")
    public String carMakerImageUri = null;

    @SerializedName("plate-number")
    public String plateNumber = null;

    @SerializedName("color")
    public String color = "";

    @SerializedName("mobile-number")
    public String mobileNumber = null;
}
