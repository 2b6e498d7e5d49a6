package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

public class CustomerCar {
    @SerializedName("id")
    public String id = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("attributes")
    public CustomerCarAttributes attributes = new CustomerCarAttributes();

    public CustomerCar() {
    }

    /** A car to add: its plate, maker, colour (or the maker's name) and the owner's mobile number. */
    public CustomerCar(String id, String plateNumber, String carMakerId, String color, String mobileNumber) {
        this.id = id;
        attributes.plateNumber = plateNumber;
        attributes.carMakerId = carMakerId;
        attributes.color = color;
        attributes.mobileNumber = mobileNumber;
    }
}
