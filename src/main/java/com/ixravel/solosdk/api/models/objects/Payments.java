/*
 * Holds a payment's status and its description, read by parse from the status and
 * status-description keys. Only the constructors set the fields, since there are no setters.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Payments {
    private String status;
    private String statusDescription;

    public Payments() {
        this.status = "";
        this.statusDescription = "";
    }

    public Payments(String status, String statusDescription) {
        this.status = status;
        this.statusDescription = statusDescription;
    }

    /**
     * object is passed straight to the helpers with no null check, and each call returns a new
     * instance.
     */
    public static Payments parse(JSONObject object) {
        String status = JSONObjectExt.toString(object, "status");
        String statusDescription = JSONObjectExt.toString(object, "status-description");

        return new Payments(status, statusDescription);
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
