/*
 * Holds an API endpoint's HTTP method and path as Gson reads them from "method" and "path"; a
 * missing key leaves the field empty rather than null.
 */
package com.ixravel.solosdk.api.models.objects.endpoint;

import com.google.gson.annotations.SerializedName;

public class Endpoint {
    @SerializedName("method")
    private String method = "";

    @SerializedName("path")
    private String path = "";

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
