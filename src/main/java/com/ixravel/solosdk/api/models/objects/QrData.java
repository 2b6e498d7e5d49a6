/*
 * Wraps the single code string that Gson reads from the code key, empty until set.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class QrData {
    @SerializedName("code")
    private String code = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
