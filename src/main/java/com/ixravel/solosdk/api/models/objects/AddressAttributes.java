/*
 * Address fields keyed as in the JSON. Each one starts empty, so a missing key leaves "" rather
 * than null. Every field is a String, coordinates included, so callers parse lat and longt
 * themselves.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class AddressAttributes {
    @SerializedName("label")
    private String label = "";

    @SerializedName("line1")
    private String line1 = "";

    @SerializedName("line2")
    private String line2 = "";

    @SerializedName("telephone")
    private String telephone = "";

    @SerializedName("instructions")
    private String instructions = "";

    @SerializedName("country")
    private String country = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("area")
    private String area = "";

    /**
     * block, street, avenue, building, floor and apartment are held as text, so values such as
     * "3A" are kept exactly as sent.
     */
    @SerializedName("block")
    private String block = "";

    @SerializedName("street")
    private String street = "";

    @SerializedName("avenue")
    private String avenue = "";

    @SerializedName("building")
    private String building = "";

    @SerializedName("floor")
    private String floor = "";

    @SerializedName("apartment")
    private String apartment = "";

    /**
     * Gson's String adapter also reads a JSON number, so a lat sent as 12.5 is stored as "12.5".
     */
    @SerializedName("lat")
    private String lat = "";

    /**
     * long is a Java keyword, so the field for the long key is named longt, and getLongt and
     * setLongt carry that name.
     */
    @SerializedName("long")
    private String longt = "";

    public String getLabel() {
        return label;
    }

    /**
     * Setters store whatever they are given, null included. The empty defaults therefore hold only
     * until a setter or a JSON null replaces them.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAvenue() {
        return avenue;
    }

    public void setAvenue(String avenue) {
        this.avenue = avenue;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongt() {
        return longt;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

}
