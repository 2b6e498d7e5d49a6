package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

/** A colour that a car can be registered with (cars/colors): its id, name and hex code. */
public class CarColor {
    @SerializedName("id")
    public String id = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("attributes")
    public Attributes attributes = new Attributes();

    public static class Attributes {
        @SerializedName("name")
        public String name = "";

        @SerializedName("color")
        public String color = "";
    }

    public String getColor() {
        return attributes.color;
    }
}
