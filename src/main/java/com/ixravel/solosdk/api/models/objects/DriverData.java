/*
 * Holds a driver's id, mobile and map coordinates. It can come from Gson through the keys on the
 * fields, or from the static parse, which reads a flat org.json message one key at a time through
 * JSONObjectExt.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class DriverData {
    @SerializedName("id")
    private String id = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("latitude")
    private double latitude = 0.0;

    @SerializedName("longitude")
    private double longitude = 0.0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Reads a driver position message. */
    public static DriverData parse(JSONObject object) {
        // Starts from a new object, whose coordinates are 0.0 and strings empty until the reads
        // below assign them; object is passed straight to JSONObjectExt.
        DriverData data = new DriverData();
        data.id = JSONObjectExt.toString(object, "id");
        data.mobile = JSONObjectExt.toString(object, "mobile");
        // Latitude and longitude are read as numbers, not strings, so they come back as doubles
        // ready for position use.
        data.latitude = JSONObjectExt.toDouble(object, "latitude");
        data.longitude = JSONObjectExt.toDouble(object, "longitude");
        return data;
    }
}
