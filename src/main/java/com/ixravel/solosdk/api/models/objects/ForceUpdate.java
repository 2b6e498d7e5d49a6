/*
 * Wraps the per-platform force-update settings, of which only Android is modelled.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class ForceUpdate {
    @SerializedName("android")
    private AndroidForceUpdate android = null;

    public AndroidForceUpdate getAndroid() {
        return android;
    }

    public void setAndroid(AndroidForceUpdate android) {
        this.android = android;
    }

    public ForceUpdate parse(JSONObject obj) {
        if (obj != null) {
            // When obj is non-null, always replaces android with a new object, even if the
            // "android" key is missing, because AndroidForceUpdate.parse then keeps its defaults.
            android = new AndroidForceUpdate().parse(obj.optJSONObject("android"));
        }
        return this;
    }
}
