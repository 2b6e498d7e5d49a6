/*
 * Holds one day's opening and closing times. Gson fills it through the field annotations, or it is
 * read by hand from an org.json object through the JSONObjectExt helpers. The static factory
 * builds a new instance, while the instance parse overwrites this object and returns it.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class OpeningHours {
    /**
     * The day is boxed so it can stay null. The no-arg constructor leaves it null, and toString
     * prints an empty string in that case.
     */
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("open")
    @Expose
    private String open;
    @SerializedName("closed")
    @Expose
    private String closed;

    public OpeningHours() {
        this.day = null;
        this.open = "";
        this.closed = "";
    }

    public OpeningHours(Integer day, String open, String closed) {
        this.day = day;
        this.open = open;
        this.closed = closed;
    }

    /**
     * Unlike parse below, this does no null check on object and always returns a new instance.
     */
    public static OpeningHours parseStoreOpeningHours(final JSONObject object) {
        final Integer day = JSONObjectExt.toInt(object, "day");
        final String open = JSONObjectExt.toString(object, "open");
        final String close = JSONObjectExt.toString(object, "closed");

        return new OpeningHours(day, open, close);
    }

    /**
     * A null object leaves all three fields unchanged. Returning this lets the call be chained,
     * e.g. new OpeningHours().parse(json).
     */
    public OpeningHours parse(final JSONObject object) {
        if (object != null) {
            this.day = JSONObjectExt.toInt(object, "day");
            this.open = JSONObjectExt.toString(object, "open");
            this.closed = JSONObjectExt.toString(object, "closed");
        }

        return this;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "Opening Hours:"
                + "\nDay - "
                + (day == null ? "" : day)
                + "\nOpen - "
                + open
                + "\nClosed - "
                + closed
                + "\n\n";
    }
}
