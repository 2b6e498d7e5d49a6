/*
 * Models an application resource that Gson can fill, or that parse fills by hand from an org.json
 * object.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import org.json.JSONObject

data class Application(

        @Expose
        @SerializedName("id")
        var id: String = "",

        @Expose
        @SerializedName("type")
        var type: String = "",

        @Expose
        @SerializedName("attributes")
        var attributes: ApplicationAttributes = ApplicationAttributes()) {

    /**
     * Changes this instance in place and returns it; a null obj leaves every field as it was.
     */
    fun parse(obj: JSONObject?): Application {
        obj?.let {
            id = obj.toString("id")
            type = obj.toString("type")

            // Attributes are replaced only when the key holds a JSON object; otherwise the earlier
            // value stays.
            obj.optJSONObject("attributes")?.let { attributes = ApplicationAttributes().parse(it) }
        }
        return this
    }
}
