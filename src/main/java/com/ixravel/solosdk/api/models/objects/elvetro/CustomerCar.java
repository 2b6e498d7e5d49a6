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

    /**
     * A car to add, as the car screen makes it: its plate, the picked colour's id (the colour is sent
     * by its value, so the id is not sent), the colour and the owner's mobile number.
     */
    public CustomerCar(String id, String plateNumber, String colorId, String color, String mobileNumber) {
        this.id = id;
        attributes.plateNumber = plateNumber;
        attributes.color = color;
        attributes.mobileNumber = mobileNumber;
    }
}
